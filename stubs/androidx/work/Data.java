// Stand-in for the WorkManager class of this name, with the obfuscated member names the code uses
// (WorkManager is not in this build); compile-only, used only as a member type of stand-in
// androidx.work.impl.workers.ConstraintTrackingWorker.
package androidx.work;

public class Data {
    public String b(String key) {
        return null;
    }
}
