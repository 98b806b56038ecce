/*
 * Reacts to power connect and disconnect broadcasts, then fills the static text views of
 * PreviewBackgroundActivity with battery percentage, status, date, clock and an estimated time to
 * full charge. On connect it opens that activity when IS_PHOTO is set; on disconnect it ends the
 * task of the context, which must then be an Activity. Whatever the action, it then reads the last
 * battery-changed intent and writes every view, so the activity's static views must already exist.
 * Voltage in volts is kept in a field and reused as the charge rate for the estimate.
 */
package app.battery.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import prefs.AppPreferences;
import util.DateFormatHelper;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;

public final class BatteryPreviewReceiver extends BroadcastReceiver {

    public float voltage;

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called on getAction(), so a broadcast without an action throws here before any
        // view is updated.
        if (intent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED")) {
            if(AppPreferences.getInstance().getBoolean("IS_PHOTO")){
                Intent myIntent2 = new Intent(context, PreviewBackgroundActivity.class);
                // The context given to a receiver is not an Activity task, so NEW_TASK is needed
                // to start an activity from it.
                myIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //for activity
                context.startActivity(myIntent2);
            }
        } else if (intent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
            ((Activity) context).finishAffinity();
        }

        // Passing a null receiver returns the current sticky battery intent without registering
        // anything; the extras below are read from it.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int percentage = -1;

        // Integer percentage: level 45 with scale 100 gives 45. When scale is 0 or missing, the
        // value stays -1 and shows as "-1 %".
        if (level >= 0 && scale > 0) percentage = (level * 100) / scale;
        int voltage = batteryStatus.getIntExtra("voltage", 0);


        //status as text
        String charge;
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                charge = "Charging";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                charge = "Discharging";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                charge = "Not Charging";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                charge = "Full";
                break;
            default:
                charge = "Unknown";
                break;
        }

        Calendar calendar = Calendar.getInstance();
        String date = new SimpleDateFormat("MM-dd-yyyy").format(calendar.getTime());
        String day = new SimpleDateFormat("EEEE").format(calendar.getTime());

        float bl = level;
        // Float division keeps the fraction, so level 45 with scale 200 gives 22.5, which the
        // estimate below uses.
        float calculatedResult = (bl / scale) * 100;

        double result = voltage;
        this.voltage = (float) (result * 0.001);
        PreviewBackgroundActivity.percentText.setText(percentage + " %");
        PreviewBackgroundActivity.shortDateText.setText(date);
        String time = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        String[] parts = time.split(":");
        String hour = parts[0].trim() + "\n" + parts[1].trim();
        PreviewBackgroundActivity.hourText.setText(hour);
        PreviewBackgroundActivity.dayText.setText(day);

        String date2 = DateFormatHelper.format(new SimpleDateFormat("dd/MM/yyyy"));
        String day2 = DateFormatHelper.format(new SimpleDateFormat("EEEE"));
        String amPm = DateFormatHelper.format(new SimpleDateFormat("a"));

        PreviewBackgroundActivity.dateText.setText(date2);
        PreviewBackgroundActivity.weekdayText.setText(day2);
        PreviewBackgroundActivity.amPmText.setText(amPm);

        //calculate for total charging time
        String totalTime;
        String batteryStatusPercentage = "100";
        float maxPercentage = Float.parseFloat(batteryStatusPercentage);
        float currentPercentage = calculatedResult;
        // The voltage in volts serves directly as the rate in percent per hour, so 4.2 V means 4.2
        // % per hour.
        float rateOfChargingInHour = this.voltage * 1;

        // Only an exact 100 counts as full; any other value goes to the estimate.
        if (currentPercentage >= maxPercentage && currentPercentage == maxPercentage) {
            // Battery is already full
            totalTime = "Fully Charged";
        } else {
            Calendar startCalendar = Calendar.getInstance();
            Date startTime = startCalendar.getTime();

            // Calculate the remaining time to reach 100%
            float remainingPercentage = maxPercentage - currentPercentage;
            // Example: current 45 and rate 4.2 give remaining 55, and 55 / 4.2 * 3600 truncates to
            // 47142 seconds. A rate of 0 gives float Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int remainingTimeInSeconds = (int) (remainingPercentage / rateOfChargingInHour * 60 * 60);

            // Add the remaining time to the start time
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(startTime);
            endCalendar.add(Calendar.SECOND, remainingTimeInSeconds);
            Date endTime = endCalendar.getTime();

            // Calculate the difference between the start and end times
            long diffInMillisec = endTime.getTime() - startTime.getTime();

            // Convert the time difference to days, hours, minutes, and seconds
            long diffInDays = diffInMillisec / (24 * 60 * 60 * 1000);
            // The remainders split the span into units. 47142 s gives 0 days, 13 hr, 5 min and 42
            // sec.
            long diffInHours = (diffInMillisec % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long diffInMinutes = (diffInMillisec % (60 * 60 * 1000)) / (60 * 1000);
            long diffInSeconds = (diffInMillisec % (60 * 1000)) / 1000;

            // Format the time difference
            String totalTimeString = String.format("%d days, %d hr, %d min, %d sec", diffInDays, diffInHours, diffInMinutes, diffInSeconds);

            // Split the time difference into days, hours, minutes, and seconds
            String[] partsTime = totalTimeString.split(",");
            // Splitting on "," leaves a leading space on every piece after the first, e.g. " 13
            // hr". The days piece has none, so it matches "0 days" exactly.
            String days = partsTime[0];
            String hrs = partsTime[1];
            String mins = partsTime[2];
            String seconds = partsTime[3];

            // Determine the display format based on the total charging time duration
            if (days.equals("0 days")) {
                // Under one day, the hours and minutes pieces are joined. From one day up, the
                // minutes and seconds pieces are passed instead.
                totalTime = DateFormatHelper.concat(hrs, "", mins);
            } else {
                if (hrs.equals("0 hr") || mins.equals("0 min")) {
                    totalTime = DateFormatHelper.concat(mins, "", seconds);
                } else {
                    totalTime = DateFormatHelper.concat(mins, "", seconds);
                }
            }
        }
        PreviewBackgroundActivity.chargeTimeText.setText(totalTime);
        PreviewBackgroundActivity.chargeStatusText.setText(charge);
    }

}
