// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in work.TaskRunnable.
package text;

public class TextJoiner {
    public static String concat(String first, String second) {
        return null;
    }
}
