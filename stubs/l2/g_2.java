// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal class (not served here);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package l2;

import android.content.SharedPreferences;

public class g_2 {
    public SharedPreferences b;
}
