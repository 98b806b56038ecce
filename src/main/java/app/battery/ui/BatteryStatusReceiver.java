/*
 * Fills several screens from system broadcasts, and the mode fixed at construction picks one of
 * five jobs. The jobs are a full battery report for BatteryInfoActivity, a minute-tick clock for
 * PreviewBackgroundActivity, a battery percentage stored in SetAlarmActivity, a reset of the ad
 * debug-logging flags, and tracking of the HDMI audio plug state. All output goes to static fields
 * and views of other classes, so those views must exist before a broadcast reaches the branches
 * that use them.
 */
package app.battery.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.BatteryManager;

import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.measurement.A1_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;
import util.DateFormatHelper;

public final class BatteryStatusReceiver extends BroadcastReceiver {

    /**
     * Chooses the branch in onReceive. Values 0 to 3 pick a named job, and any other value handles
     * the HDMI audio plug broadcast.
     */
    public final int mode;

    public BatteryStatusReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                String meesage;
                final Calendar calendar = Calendar.getInstance();
                // The hour of day is always 0 to 23. Greetings switch at 12, 16 and 21,
                // so the final else is never reached.
                int i = calendar.get(Calendar.HOUR_OF_DAY);
                if (i >= 0 && i < 12) {
                    meesage = "Good morning!";
                } else if (i >= 12 && i < 16) {
                    meesage = "Good afternoon!";
                } else if (i >= 16 && i < 21) {
                    meesage = "Good evening!";
                } else if (i >= 21 && i < 24) {
                    meesage = "Good night!";
                } else {
                    meesage = "OMG! You are not on earth.";
                }
                // The greeting is written before any battery data is read, so it still updates if
                // a later step throws.
                BatteryInfoActivity.greetingView
                        .setText(meesage);
                // Registering with a null receiver returns the current sticky battery intent
                // without subscribing anything. Status, plug, level, voltage, temperature and
                // health come from it. The wave level, technology and fast-charge flag are read
                // from the delivered intent instead.
                Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

                int rawLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The level stays -1 when either extra is missing or the scale is not positive.
                // Otherwise integer division truncates, so raw level 45 on scale 50 gives 90, and
                // 2 on 3 gives 66.
                int level = -1;
                if (rawLevel >= 0 && scale > 0) {
                    level = (rawLevel * 100) / scale;
                }
                int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                // The voltage extra is in millivolts, so 4200 becomes 4.2 and is shown as "4.2 V".
                final float v = voltage / 1000.0f;
                final String voltageText = v + " V";
                int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // The temperature extra is in tenths of a degree Celsius, so 305 becomes 30.5 and
                // is shown as "30.5 C".
                final float temperature = temp / 10.0f;


                final String temperatureText = temperature + " C";
                int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                String healthText;

                // Both BATTERY_HEALTH_UNKNOWN and any unlisted value, including -1 when the extra
                // is absent, show "Unknown".
                switch (health) {
                    case BatteryManager.BATTERY_HEALTH_COLD: {
                        healthText = "Cold";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_DEAD: {
                        healthText = "Dead";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_GOOD: {
                        healthText = "Good";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT: {
                        healthText = "Overheat";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: {
                        healthText = "Over Voltage";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN: {
                        healthText = "Unknown";
                        break;
                    }
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: {
                        healthText = "Unspecified";
                        break;
                    }
                    default: {
                        healthText = "Unknown";
                    }
                }

                // Because level_wave is a float, the division below is floating point. A level of
                // 80 on scale 100 gives 0.8, the fraction later passed to the wave header.
                final float level_wave = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                final float wavelevel = level_wave / scale;

                String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);


                // Each view shows what its field is named for; the layout's ids for them are older
                // names (BatteryInfoActivity looks them up).
                BatteryInfoActivity.healthView.setText(healthText);
                BatteryInfoActivity.voltageView.setText(voltageText);
                BatteryInfoActivity.levelView.setText(level + "%");


                BatteryInfoActivity.temperatureView.setText(temperatureText);
                BatteryInfoActivity.technologyView.setText(technology);


                // The time uses a 24-hour pattern, while the AM/PM marker is formatted separately
                // for its own view.
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                String timeText = DateFormatHelper.formatNow(timeFormat);


                SimpleDateFormat amPmFormat = new SimpleDateFormat("a");
                String formattedTimezone = DateFormatHelper.formatNow(amPmFormat);


                BatteryInfoActivity.timeView.setText(timeText);
                BatteryInfoActivity.amPmView.setText(formattedTimezone);

                String plugedStatus;
                int BatteryPlugged = plugged;
                // Only AC and USB get names. Any other plug value, including 0 when unplugged and
                // the -1 default, shows "Unknown".
                switch (BatteryPlugged) {
                    case BatteryManager.BATTERY_PLUGGED_AC: {
                        plugedStatus = "AC";
                        break;
                    }
                    case BatteryManager.BATTERY_PLUGGED_USB: {
                        plugedStatus = "USB";
                        break;
                    }
                    default: {
                        plugedStatus = "Unknown";
                    }
                }
                BatteryInfoActivity.pluggedView.setText(plugedStatus);

                String chargingStatus;
                // Unlisted status values, such as BATTERY_STATUS_UNKNOWN or the -1 default, show
                // "Unknown".
                switch (status) {
                    case BatteryManager.BATTERY_STATUS_CHARGING: {
                        chargingStatus = "Charging";
                        break;
                    }
                    case BatteryManager.BATTERY_STATUS_DISCHARGING: {
                        chargingStatus = "Discharging";
                        break;
                    }
                    case BatteryManager.BATTERY_STATUS_FULL: {
                        chargingStatus = "Full";
                        break;
                    }
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING: {
                        chargingStatus = "Not Charging";
                        break;
                    }
                    default: {
                        chargingStatus = "Unknown";
                    }
                }
                BatteryInfoActivity.statusView.setText(chargingStatus);

                // An absent extra reads as false, and concatenating with an empty string shows
                // "true" or "false".
                boolean fastCharge = intent.getBooleanExtra("fastcharge_status", false);
                BatteryInfoActivity.fastChargeView.setText("" + fastCharge);


                BatteryInfoActivity.waveHeader.setProgress(wavelevel);

                // The percentage text is black above 60 and white at 60 or below, which includes
                // the -1 case.
                if (level > 60) {
                    BatteryInfoActivity.levelView.setTextColor(Color.BLACK);
                } else {
                    BatteryInfoActivity.levelView.setTextColor(Color.WHITE);
                }


                // Battery capacity is read through the hidden PowerProfile class
                Object powerProfile;
                // Reflection builds a PowerProfile with this context. On any failure powerProfile
                // is left null and is still passed to the next block.
                try {
                    final Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
                    powerProfile = profileClass.getConstructor(Context.class).newInstance(context);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    powerProfile = null;
                }

                // The "battery.capacity" value is shown as mAh. Any reflection failure only prints
                // the stack trace, and capacityView keeps its previous text.
                try {
                    final Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
                    double doubleValue = (double) profileClass.getMethod("getAveragePower", String.class).invoke(powerProfile, "battery.capacity");
                    BatteryInfoActivity.capacityView.setText(doubleValue + " mah");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                // The clock updates only on the minute tick; any other action returns with the
                // views unchanged.
                if (intent.getAction().compareTo("android.intent.action.TIME_TICK") != 0)
                    return;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH : mm");
                // The padded pattern gives text such as "09 : 05", which splits on the colon into
                // "09 " and " 05". Once trimmed, they show the hour above the minutes.
                String[] split = simpleDateFormat.format(new Date()).split(":");
                PreviewBackgroundActivity.hourText.setText(split[0].trim() + "\n" + split[1].trim());

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String dateText = DateFormatHelper.formatNow(dateFormat);
                SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
                String weekdayText = DateFormatHelper.formatNow(weekdayFormat);
                SimpleDateFormat amPmFormat = new SimpleDateFormat("a");
                String amPmText = DateFormatHelper.formatNow(amPmFormat);
                PreviewBackgroundActivity.dateText.setText(dateText);
                PreviewBackgroundActivity.weekdayText.setText(weekdayText);
                PreviewBackgroundActivity.amPmText.setText(amPmText);
                break;
            }
            case 2: {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The value is reset to -1 first, so a missing extra or a non-positive scale
                // leaves -1 rather than an earlier reading. Level 45 on scale 50 stores 90.
                SetAlarmActivity.batteryLevel = -1;
                if (level >= 0 && scale > 0) {
                    SetAlarmActivity.batteryLevel = (level * 100) / scale;
                }
                break;
            }
            case 3: {
                // Both flags are cleared and the message is logged while holding AdLogger.lock, so
                // code synchronized on the same lock sees them change together.
                synchronized (ads.AdLogger.lock) {
                    ads.AdLogger.debugLoggingEnabled = false;
                    ads.AdLogger.debugLoggingChecked = false;
                    ads.AdLog.info("Ad debug logging enablement is out of date.");
                }
                A1_2.y(context);
                break;
            }
            default: {
                // A plug state of 0 sets vv.x to 1, and a state of 1 sets it to 2. Any other
                // state, or any other action, leaves it unchanged.
                if (intent.getAction() == AudioManager.ACTION_HDMI_AUDIO_PLUG) {
                    int audioPlugState = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
                    if (audioPlugState == 0) {
                        vv.x = 1;
                    } else if (audioPlugState == 1) {
                        vv.x = 2;
                    }
                }
            }
        }
    }
}
