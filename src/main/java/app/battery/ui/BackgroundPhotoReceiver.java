/*
 * Updates BackgroundPhotoActivity from system broadcasts, and the mode fixed at construction picks
 * the work. On each minute tick it refreshes the clock, date, weekday and AM/PM views. It can
 * instead copy the battery level and voltage into activity fields, or read one battery broadcast
 * into the header percentage. The receiver writes straight into the activity's views and fields,
 * so those must exist whenever a broadcast arrives.
 */
package app.battery.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import util.DateFormatHelper;

public final class BackgroundPhotoReceiver extends BroadcastReceiver {

    public final int mode;

    public final BackgroundPhotoActivity activity;

    public BackgroundPhotoReceiver(BackgroundPhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                String action = intent.getAction();
                // Any action other than the minute tick returns before touching the views.
                if (action.compareTo("android.intent.action.TIME_TICK") != 0)
                    return;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH : mm");
                // The padded pattern gives text such as "09 : 05". Splitting on the colon and
                // trimming gives "09" and "05", shown on two lines.
                String[] split = simpleDateFormat.format(new Date()).split(":");
                this.activity.timeView.setText(split[0].trim() + "\n" + split[1].trim());

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String dateText = DateFormatHelper.formatNow(dateFormat);
                SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
                String weekdayText = DateFormatHelper.formatNow(weekdayFormat);
                SimpleDateFormat amPmFormat = new SimpleDateFormat("a");
                String amPmText = DateFormatHelper.formatNow(amPmFormat);
                this.activity.dateView.setText(dateText);
                this.activity.weekdayView.setText(weekdayText);
                this.activity.ampmView.setText(amPmText);
                break;
            }
            // The level is stored raw, not scaled to a percent. The voltage extra in millivolts is
            // multiplied by 0.001, so 3850 becomes 3.85.
            case 1: {
                // Store the reported battery level
                this.activity.batteryLevel = intent.getIntExtra("level", 0);

                // Store the battery voltage in volts
                this.activity.chargeRate = (float) (intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) * 0.001);
                break;
            }
            default: {
                // The receiver unregisters itself before reading, so this instance handles a
                // single broadcast and then stops.
                context.unregisterReceiver(this);
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                // The value stays -1 when either extra is missing or the scale is not positive,
                // and the header then reads "-1%". Otherwise level 45 on scale 50 gives 90.
                int percent = -1;
                if (level >= 0 && scale > 0) {
                    percent = (level * 100) / scale;
                }

                Log.d("battery ", "-- " + percent);
                this.activity.headerView.setText(percent + "%");
                // Only exactly 100 changes the remaining-time text; at any other value that view
                // keeps its previous text.
                if (percent == 100) {
                    this.activity.remainingTimeView.setText("Fully charged");

                }
            }
        }
    }
}
