// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.util;

public class AdLogger {
    public static void error(String message, Throwable error) {
    }

    public static void info(String message) {
    }

    public static void warn(String message, Throwable error) {
    }
}
