// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback. Does nothing, as K0.f does.
package M;

import K0.f;

public class d_2 extends f {
    public int y;

    public d_2() {
        super(null, 0);
    }
}
