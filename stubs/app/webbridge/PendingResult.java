// Stand-in for a ListenableFuture-style concurrency internal class, renamed (no such name in the libraries of
// this build); compile-only, used by dead merged code in work.TaskRunnable.
package app.webbridge;

import java.util.concurrent.Executor;

public class PendingResult {
    /**
     * Never runs the listener here; a ListenableFuture runs it on the executor once done.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
