// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in app.webbridge.RunnableTask.
package work;

public class ConstraintBlocker {
}
