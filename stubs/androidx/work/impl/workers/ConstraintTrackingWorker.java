// Stand-in for the WorkManager class of this name, with the obfuscated member names the code uses
// (WorkManager is not in this build); compile-only, used by dead merged code in app.webbridge.RunnableTask,
// work.TaskRunnable.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;

import app.webbridge.ListenableResult;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static String G;
    public Object B;
    public Object C;
    public boolean D;
    public Completer E;
    public Worker F;

    public Context getApplicationContext() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    /**
     * Null here, like every getter in this stub; a WorkManager worker always has a non-null id,
     * context, executor and input data.
     */
    public UUID getId() {
        return null;
    }

    public Data getInputData() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Factory getWorkerFactory() {
        return null;
    }

    public static class Completer {
        public void j(Object result) {
        }

        public void set(Object result) {
        }

        public void setFuture(ListenableResult future) {
        }
    }

    public static class Factory {
        public Worker a(Context context, String className, Object parameters) {
            return null;
        }
    }
}
