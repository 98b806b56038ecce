// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in work.WorkerConstraints.
package work;

public class WorkerConstraintsBase {
}
