// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in work.TaskRunnable.
package work;

public class WorkResult {
}
