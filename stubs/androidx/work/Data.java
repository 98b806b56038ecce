// Stand-in for the WorkManager class of this name, with the obfuscated member names the code uses
// (WorkManager is not in this build); compile-only: the input data of stand-in
// androidx.work.impl.workers.ConstraintTrackingWorker, read by dead merged code in work.TaskRunnable.
package androidx.work;

public class Data {
    /**
     * Null for every key in this stub; WorkManager's Data returns the stored string.
     */
    public String b(String key) {
        return null;
    }
}
