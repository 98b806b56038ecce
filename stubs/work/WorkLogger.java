// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in work.TaskRunnable.
package work;

public class WorkLogger {
    /**
     * Returns null, whereas WorkManager's Logger.get() always returns a logger.
     */
    public static WorkLogger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }

    public void debug(String tag, String message, Throwable error) {
    }

    public void error(String tag, String message) {
    }
}
