// Stand-in for a download-library internal class, renamed (no such name in the libraries of this build);
// compile-only, used by app.core.TaskExecutor, which is built on a live path via CallbackHub.getInstance();
// newThread returns null, so its pool starts no thread.
package threads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    public WorkerThreadFactory(int priority) {
    }

    @Override
    public Thread newThread(Runnable task) {
        return null;
    }
}
