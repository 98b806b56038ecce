/*
 * Runs work on a thread pool whose submit wraps each Runnable in a PriorityFutureTask before
 * execute, so entries in a priority-ordered work queue can be compared. The Runnable must be a
 * DownloadTask or the cast throws ClassCastException.
 */
package app.core;

import app.download.core.DownloadTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {

    public PriorityThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                              TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);


    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        PriorityFutureTask futureTask = new PriorityFutureTask(
                (DownloadTask) runnable);
        execute(futureTask);
        // The returned future is the same object that was queued, so cancelling it removes the
        // pending download.
        return futureTask;
    }

}
