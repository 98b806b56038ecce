/*
 * Applies seek bar moves to the wave header of Photo_Waves_Activity right away and saves each
 * value. Mode 0 drives wave height and any other mode drives velocity, stored under lab_wave and
 * lab_velocity, the keys PhotoWaveClickListener also writes on save. The touch start and stop
 * callbacks do nothing in any mode.
 */
package app.battery.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;

public final class WaveSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Photo_Waves_Activity activity;
    public final int mode;

    public WaveSeekBarListener(Photo_Waves_Activity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode){
            case 0:
                activity.waveHeader.setWaveHeight(progress);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putInt("lab_wave", progress);
                editor.apply();
                break;
            default:
                activity.waveHeader.setVelocity(progress);
                SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor2.putInt("lab_velocity", progress);
                editor2.apply();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode){
            case 0:

                break;
            default:

                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode){
            case 0:

                break;
            default:

                break;
        }
    }
}
