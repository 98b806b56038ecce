// Stand-in for the WorkManager class of this name, with the obfuscated member names the code uses
// (WorkManager is not in this build); compile-only, used by dead merged code in work.TaskRunnable and
// app.webbridge.RunnableTask.
package androidx.work;

import app.webbridge.ListenableResult;
import app.webbridge.PendingResult;
import work.WorkResult;

public class Worker {
    public Completer B;

    public WorkResult doWork() {
        return null;
    }

    public ListenableResult getForegroundInfoAsync() {
        return null;
    }

    /**
     * Null here; WorkManager's Worker runs doWork on its background executor and returns a future
     * of the result.
     */
    public PendingResult startWork() {
        return null;
    }

    public static class Completer {
        public void j(Object result) {
        }

        public void k(Throwable error) {
        }
    }
}
