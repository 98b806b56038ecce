/*
 * Handles a tap on a GIF choice. It stores the chosen path, its list position and the activity's
 * current seekProgress in AppPreferences, then broadcasts ACTION_GIF_CHANGED. Finally it returns
 * RESULT_OK, finishes the activity and dismisses the dialog.
 */
package app.battery.ui;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import prefs.AppPreferences;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.DefaultAnimationActivity;

public final class DefaultGifClickListener implements View.OnClickListener {
    public final DefaultAnimationActivity activity;
    public final String gifPath;
    public final int position;
    public final AlertDialog dialog;


    public DefaultGifClickListener(DefaultAnimationActivity activity, String gifPath, int position, AlertDialog dialog) {
        this.activity = activity;
        this.gifPath = gifPath;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppPreferences.getInstance().putString("DEFAULT_GIF", gifPath);
        // putInt takes the value first and the key second, which is the reverse of putString.
        AppPreferences
                .getInstance()
                .putInt(position, "DEFAULT_GIF_POSITION");

        // seekProgress holds the last slider value that SeekSizeListener wrote, which is also the
        // preview's width and height in pixels.
        AppPreferences
                .getInstance()
                .putInt(activity.seekProgress, "DEFAULT_GIF_SIZE");


        activity.sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        dialog.dismiss();

    }

}
