/*
 * Makes threads named by pool kind and a shared counter: with the flag set, the first thread is
 * "WM.task-1", otherwise "androidx.work-1". incrementAndGet keeps the numbers distinct across
 * concurrent calls.
 */
package work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.DateFormatHelper;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final boolean isTaskPool;

    public WorkThreadFactory(boolean z) {
        this.isTaskPool = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, DateFormatHelper.newBuilder(this.isTaskPool ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
