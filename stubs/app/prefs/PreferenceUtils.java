// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in app.settings.ThemeDimens.
package app.prefs;

import android.content.Context;

public class PreferenceUtils {
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        return false;
    }
}
