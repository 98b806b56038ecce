/*
 * Wraps a DownloadTask in a FutureTask that compares by the task's priority and sequence, so a
 * priority queue in the pool takes higher priority ordinals first. Equal priorities run lower
 * sequence first: sequences 3 and 7 give -4, so 3 goes ahead.
 */
package app.core;

import app.download.core.DownloadTask;

import app.download.model.Priority;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {

    public final DownloadTask task;

    public PriorityFutureTask(DownloadTask task) {
        super(task, null);
        this.task = task;
    }

    @Override
    public final int compareTo(Object o) {

        PriorityFutureTask other = (PriorityFutureTask) o;

        Priority priority1 = task.priority;
        Priority priority2 = other.task.priority;
        // Equal priority: order by sequence; otherwise the higher ordinal comes first
        return priority1 == priority2
                ?  task.sequence - other.task.sequence
                :  priority2.ordinal() - priority1.ordinal();
    }
}
