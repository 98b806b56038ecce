/*
 * Handles a tap on a BackgroundPhotoActivity control and picks its action from the mode given at
 * construction. It either goes back, launches the background editor, or applies the photo
 * background and confirms it with a dialog.
 */
package app.battery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

/**
 * Mode 0 acts as back, mode 1 opens EditBackgroundActivity through the activity's
 * editBackgroundLauncher, and any other value applies the photo background.
 */
public final class BackgroundPhotoClickListener implements View.OnClickListener {

    /**
     * This value is fixed for each instance, so one listener always does the same action. Every
     * value other than 0 and 1 applies the photo background.
     */
    public final int mode;

    public final BackgroundPhotoActivity activity;

    public BackgroundPhotoClickListener(BackgroundPhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                Intent intent1 = new Intent(activity.getApplicationContext(),
                        EditBackgroundActivity.class);
                activity.editBackgroundLauncher.launch(intent1);
                break;
            }
            default: {
                // The two flags are always written as a pair: background
                // on, photo off.
                activity.setResult(Activity.RESULT_OK);
                AppPreferences.getInstance().putBoolean("IS_BG_CHECKED", true);
                AppPreferences.getInstance().putBoolean("IS_PHOTO_CHECKED", false);
                // The dialog is shown only after both flags are stored, so the preferences already
                // hold the new choice when it appears.
                activity.showConfirmDialog("Set photo background animation successfully.", true);
            }
        }
    }
}
