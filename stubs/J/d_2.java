// Stand-in for an obfuscated Firebase internal interface (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package J;

import e3.r_2;

public interface d_2 {
    Object a(Class type);

    Object d(Class type);

    Object h(r_2 qualified);

    Object z(Class type);
}
