/*
 * One click listener serves two buttons of Photo_Waves_Activity, chosen by mode. Mode 0 goes back.
 * Any other value marks the photo option in AppPreferences, saves the wave header's colors, height
 * and velocity to default shared preferences, and shows a confirmation. The lab_wave and
 * lab_velocity keys are the same ones WaveSeekBarListener writes while its sliders move.
 */
package app.battery.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;

public final class PhotoWaveClickListener implements View.OnClickListener {

    public final Photo_Waves_Activity activity;
    public final int mode;

    public PhotoWaveClickListener(Photo_Waves_Activity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                activity.onBackPressed();
                break;
            default:
                // The photo and background flags are written as opposites, so choosing the photo
                // clears the background choice.
                AppPreferences.getInstance().putBoolean("IS_PHOTO_CHECKED", true);
                AppPreferences.getInstance().putBoolean("IS_BG_CHECKED", false);
                int start = activity.waveHeader.getStartColor();
                int end = activity.waveHeader.getCloseColor();
                int wave = activity.waveHeader.getWaveHeight();
                // Velocity is cast to int so it can be stored with putInt like the other three
                // values.
                int velocity = (int) activity.waveHeader.getVelocity();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putInt("lab_color_start", start);
                editor.putInt("lab_color_end", end);
                editor.putInt("lab_wave", wave);
                editor.putInt("lab_velocity", velocity);
                // apply() saves in the background, and the confirmation dialog is shown without
                // waiting for the write to finish.
                editor.apply();
                activity.showConfirmDialog("Set photo animation successfully.", true);
                break;
        }
    }
}
