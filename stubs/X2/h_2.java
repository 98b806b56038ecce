// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package X2;

import android.content.Context;

import J.d_2;

public class h_2 {
    public Options c_2;
    public d_2 d;

    public static void f(Context context) {
    }

    public static h_2 c() {
        return null;
    }

    public void b() {
    }

    public Object d() {
        return null;
    }

    public static class Options {
        public String c_2;
        public String g;
    }
}
