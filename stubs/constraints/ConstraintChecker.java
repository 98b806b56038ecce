// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in work.TaskRunnable.
package constraints;

import android.content.Context;

import java.util.List;

public class ConstraintChecker {
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List workSpecs) {
    }

    public boolean areConstraintsMet(String workSpecId) {
        return false;
    }
}
