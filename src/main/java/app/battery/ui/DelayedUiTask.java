/*
 * Runs as a timer task and moves its work onto the UI thread of the activity it was built with. It
 * posts a TaskRunnable whose code depends on the mode: 8 for mode 0 and 18 for every other mode.
 */
package app.battery.ui;

import androidx.appcompat.app.AppCompatActivity;
import work.TaskRunnable;

import java.util.TimerTask;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;

public final class DelayedUiTask extends TimerTask {

    public final int mode;

    public final AppCompatActivity target;

    public DelayedUiTask(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer's own thread, so the runnable is handed to
        // runOnUiThread. Mode 0 needs a BackgroundPhotoActivity target and any other mode a
        // PreviewPhotoWaveActivity, or the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                final TaskRunnable task = new TaskRunnable(this, 8);
                BackgroundPhotoActivity activity = (BackgroundPhotoActivity) target;
                activity.runOnUiThread(task);
                break;
            }
            default: {
                final TaskRunnable task = new TaskRunnable(this, 18);
                PreviewPhotoWaveActivity activity = (PreviewPhotoWaveActivity) target;
                activity.runOnUiThread(task);
            }
        }
    }
}
