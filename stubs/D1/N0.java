// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.splash.SplashCallback.
package D1;

import android.content.Context;

import M.g_2;

public class N0 {
    public static N0 e() {
        return null;
    }

    public void f(Context context, g_2 listener) {
    }
}
