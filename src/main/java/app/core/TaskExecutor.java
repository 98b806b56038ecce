/*
 * Groups the executors for the default CallbackHub kind: a fixed pool whose PriorityBlockingQueue
 * runs queued PriorityFutureTasks in compareTo order, a single-thread executor, and a TaskHandler.
 */
package app.core;

import common.TaskHandler;

import threads.WorkerThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public final PriorityThreadPool threadPool;

    public final ExecutorService singleExecutor;

    public final TaskHandler helper;

    /**
     * With 4 cores this gives 9. Core and maximum size are equal, so the pool stays fixed, and
     * anything queued must be Comparable, which submit ensures.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public TaskExecutor() {
        threadPool = new PriorityThreadPool(POOL_SIZE,
        POOL_SIZE,
                0L,
        TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<>(),
                new WorkerThreadFactory(1));

        singleExecutor = Executors.newSingleThreadExecutor();
        helper = new TaskHandler();
    }
}
