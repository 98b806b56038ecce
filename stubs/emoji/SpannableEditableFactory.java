// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package emoji;

import android.text.Editable;

public class SpannableEditableFactory extends Editable.Factory {
    public static SpannableEditableFactory instance;
    public static Object lock;
    public static Class watcherClass;
}
