// Stand-in for an obfuscated Firebase internal interface (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package e3;

import J.d_2;

public interface e_2 {
    Object g(d_2 container);
}
