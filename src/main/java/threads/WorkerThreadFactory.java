/*
 * Gives each thread a numbered name, download-1, download-2 and so on from one atomic counter,
 * sets the given priority and marks it daemon, so idle pool threads never keep the JVM alive.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the download pool's threads, named and at the given priority. */
public class WorkerThreadFactory implements ThreadFactory {
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "download-" + count.incrementAndGet());
        thread.setPriority(priority);
        thread.setDaemon(true);
        return thread;
    }
}
