/*
 * One receiver class whose mode picks what it does for PreviewPhotoWaveActivity. Mode 0 refreshes
 * the clock texts on time ticks. Mode 1 copies battery level and voltage into activity fields and
 * ends the task on power disconnect. Mode 2 unregisters itself, reads the battery once and shows a
 * full-charge text at 100%. Any other mode sets the wave header progress. Each instance writes
 * straight into the activity's views and fields, so it relies on them still existing when a
 * broadcast arrives.
 */
package app.battery.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import util.DateFormatHelper;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;

public final class PreviewBatteryReceiver extends BroadcastReceiver {

    public final PreviewPhotoWaveActivity activity;
    public final int mode;

    public PreviewBatteryReceiver(PreviewPhotoWaveActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode){
            case 0:
                // compareTo returning 0 means the action string equals ACTION_TIME_TICK, which the
                // system sends once a minute.
                if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    Log.v("Ticker", "tick tock tick tock...");
                    // "HH : mm" gives e.g. "09 : 05"; splitting on ":" and trimming yields "09"
                    // and "05", stacked on two lines.
                    String time = new SimpleDateFormat("HH : mm").format(new Date());
                    String[] parts = time.split(":");
                    activity.timeText.setText(parts[0].trim() + "\n" + parts[1].trim());
                    String date2 = DateFormatHelper.format(new SimpleDateFormat("dd/MM/yyyy"));
                    String day = DateFormatHelper.format(new SimpleDateFormat("EEEE"));
                    String amPm = DateFormatHelper.format( new SimpleDateFormat("a"));
                    activity.dateText.setText(date2);
                    activity.weekdayText.setText(day);
                    activity.amPmText.setText(amPm);
                }
                break;
            case 1:
                if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    activity.finishAffinity();
                }
                // waveStep receives the raw level extra, not a scaled percentage. Voltage goes
                // from millivolts to volts, so 3900 becomes 3.9.
                activity.waveStep = intent.getIntExtra("level", 0);
                activity.chargeRate = (float) ((double) intent.getIntExtra("voltage", 0) * 0.001);
                int charge = intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1);
                // A full battery counts as charging, along with one that is actively charging.
                boolean isCharging = charge == BatteryManager.BATTERY_STATUS_CHARGING || charge == BatteryManager.BATTERY_STATUS_FULL;
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    int percentage = (level * 100) / scale;
                    if (isCharging) {
                        boolean isSpeechEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("speech", false);
                    }
                }
                break;
            case 2:
                // Unregistering before the extras are read means this instance handles only the
                // one broadcast.
                context.unregisterReceiver(this);
                int percentage2 = -1;
                int level2 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale2 = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int battStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1);
                if(battStatus == BatteryManager.BATTERY_STATUS_CHARGING){

                }
                if (level2 >= 0 && scale2 > 0) {
                    percentage2 = (level2 * 100) / scale2;
                    // Only exactly 100 sets the text; level 50 with scale 50 qualifies. Any lower
                    // value leaves remainingText unchanged.
                    if (percentage2 == 100) {
                        activity.remainingText.setText("Fully charged");
                    }
                }
                Log.d("battery ", "-- " + percentage2);
                break;
            default:
                float level3 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                float scale3 = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Float division gives a fraction rather than a percent, so 45 of 100 is 0.45.
                // When both extras are missing, -1 / -1 gives 1.0.
                float batteryPct = level3 / scale3;
                activity.waveHeader.setProgress(batteryPct);
                break;
        }
    }

}
