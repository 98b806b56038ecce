// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in work.TaskRunnable.
package runtime;

import android.content.Context;

import model.WorkSpecRecord;

public class WorkRuntime {
    public Database database;

    public static WorkRuntime getInstance(Context context) {
        return null;
    }

    public static class Database {
        public WorkSpecDao workSpecDao() {
            return null;
        }
    }

    public static class WorkSpecDao {
        public WorkSpecRecord getWorkSpec(String id) {
            return null;
        }
    }
}
