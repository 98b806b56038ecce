// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package M;

import android.view.View;

public class Q_2 {
    public static Object h(View view, Object content) {
        return null;
    }
}
