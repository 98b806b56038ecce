// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in work.TaskRunnable.
package view;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap viewMap;
}
