/*
 * Reacts to battery and power broadcasts for the charging service. Each call reads the sticky
 * battery state and derives a charge percentage, then may launch preview screens, announce a
 * charge alarm, and show or hide the service's overlay. Alarm progress lives in the AppPreferences
 * keys IS_ALARM_RANG and IS_ALARM_PERCENTAGE, which a power-connect broadcast resets so alarms
 * start over each session. Alarms speak through SpeechInitListener via the service's shared
 * TextToSpeech field and post through showNotification.
 */
package app.battery;

import prefs.AppPreferences;

import compat.ApiCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.bumptech.glide.Glide;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    /**
     * Set on connect and cleared on disconnect; other broadcasts leave it unchanged, and each new
     * instance starts false.
     */
    public boolean powerConnected;
    public final BatteryChargingService service;

    public BatteryLevelReceiver(BatteryChargingService batteryChargingService) {
        this.service = batteryChargingService;
    }

    /**
     * Posts a notification titled with the given text and the default sound. On API 26 and above a
     * channel is created and applied first, and there the nested SDK check always yields
     * IMPORTANCE_HIGH. The fixed id 120 makes each call replace the previous alarm notification.
     */
    public static void showNotification(Context context, String str) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int i = Build.VERSION.SDK_INT;
        NotificationChannel notificationChannel = i >= 26 ? ApiCompat.createNotificationChannel(i >= 24 ? NotificationManager.IMPORTANCE_HIGH : 0) : null;
        if (i >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_stat_charging);
        if (i >= 26) {
            ApiCompat.setChannelId(builder);
        }
        builder.setContentTitle(str).setAutoCancel(true).setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationManager.notify(120, builder.build());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        Intent registerReceiver;
        boolean shouldNotify = false;
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing, so the state is read fresh whatever action arrived.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (Build.VERSION.SDK_INT >= 34) {
            registerReceiver = ApiCompat.registerStickyReceiver(context, intentFilter);
        } else {
            registerReceiver = context.registerReceiver(null, intentFilter);
        }
        int batteryPlugged = registerReceiver.getIntExtra("plugged", -1);
        // isCharging is true for any plug type (AC, USB, wireless, dock), so charging that began
        // before this instance saw a connect still counts.
        boolean isCharging = batteryPlugged > 0;
        int level = registerReceiver.getIntExtra("level", -1);
        int scale = registerReceiver.getIntExtra("scale", -1);
        // Level is scaled to 0..100 with integer division, e.g. level 87 of scale 100 gives 87 and
        // level 175 of scale 200 gives 87. A missing level or a non-positive scale yields -1,
        // which matches no interval step.
        final int percent =  (level < 0 || scale <= 0) ? -1 : (level * 100) / scale;

        String action = intent.getAction();
        // These actions match the filter ServiceActionReceiver builds; BATTERY_CHANGED skips both
        // branches and only reevaluates alarms and overlay.
        if(action.equals(Intent.ACTION_POWER_CONNECTED)){
            powerConnected = true;
            // Resetting the rung flag and the last alarmed percentage to 0 lets every step fire
            // again this session; this putInt call takes the value before the key.
            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
            AppPreferences.getInstance().putInt(0, "IS_ALARM_PERCENTAGE");
            // Both preview activities start when both flags are set; NEW_TASK is required to start
            // an activity from a non-activity context.
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO")) {
                if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                    final Intent intent2 = new Intent(context, PreviewPhotoWaveActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
                if (AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    final Intent intent2 = new Intent(context, PreviewBackgroundActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
            }
        }else if(action.equals(Intent.ACTION_POWER_DISCONNECTED)){
            powerConnected = false;
        }

        if (powerConnected || isCharging) {
            if (AppPreferences.getInstance().getBoolean("IS_ALARM")) {
                // Custom mode fires once per session when the reading equals the stored value
                // exactly. For example, a target of 80 fires on a reading of 80, after which
                // IS_ALARM_RANG blocks repeats until the next connect resets it.
                if (AppPreferences.getInstance().getBoolean("CUSTOM_PERCENTAGE_SET")) {
                    if (AppPreferences.getInstance().getInt("CUSTOM_PERCENTAGE_VALUE") == percent && !AppPreferences.getInstance().getBoolean("IS_ALARM_RANG")) {

                        if (AppPreferences.getInstance().getBoolean("NOTIFY_VOICE")) {
                            // This replaces the shared engine; speech waits for
                            // SpeechInitListener's onInit, which reads the same static field.
                            BatteryChargingService.textToSpeech = new TextToSpeech(context.getApplicationContext(), new SpeechInitListener(percent));
                        }
                        if (AppPreferences.getInstance().getBoolean("NOTIFY_NOTIFICATION")) {
                            if (percent == 100) {
                                showNotification(context, "Battery fully charged, please remove your plug.");
                            } else {
                                showNotification(context, percent + "% battery charged.");
                            }
                        }
                        AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", true);
                    }
                } else {
                    // Interval mode fires on multiples of the chosen step: step 30 covers 30, 60
                    // and 90, and only one of the five blocks below can match. A reading above the
                    // last alarmed percentage clears IS_ALARM_RANG so the new step can fire.
                    final int interval = AppPreferences.getInstance().getInt("SELECTED_INTERVAL");
                    if (interval == 10 && (percent == 10 || percent == 20 || percent == 30 || percent == 40 || percent == 50 || percent == 60 || percent == 70 || percent == 80 || percent == 90 || percent == 100)) {
                        shouldNotify = true;
                        if (AppPreferences.getInstance().getInt("IS_ALARM_PERCENTAGE") < percent) {
                            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                        }
                    }
                    if (interval == 20 && (percent == 20 || percent == 40 || percent == 60 || percent == 80 || percent == 100)) {
                        shouldNotify = true;
                        if (AppPreferences.getInstance().getInt("IS_ALARM_PERCENTAGE") < percent) {
                            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                        }
                    }
                    if (interval == 30 && (percent == 30 || percent == 60 || percent == 90)) {
                        shouldNotify = true;
                        if (AppPreferences.getInstance().getInt("IS_ALARM_PERCENTAGE") < percent) {
                            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                        }
                    }
                    if (interval == 40 && (percent == 40 || percent == 80)) {
                        shouldNotify = true;
                        if (AppPreferences.getInstance().getInt("IS_ALARM_PERCENTAGE") < percent) {
                            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                        }
                    }
                    if (interval == 50 && (percent == 50 || percent == 100)) {
                        shouldNotify = true;
                        if (AppPreferences.getInstance().getInt("IS_ALARM_PERCENTAGE") < percent) {
                            AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                        }
                    }

                    // Fires when a step matched and the flag is clear, then records the
                    // percentage. Example with step 20 after an alarm at 40: a reading of 60
                    // clears the flag (40 < 60), fires, and stores 60. A repeated 60 broadcast
                    // finds 60 < 60 false with the flag still set, and stays silent.
                    if (!(!shouldNotify || AppPreferences.getInstance().getBoolean("IS_ALARM_RANG"))) {
                        if (AppPreferences.getInstance().getBoolean("NOTIFY_VOICE")) {
                            BatteryChargingService.textToSpeech = new TextToSpeech(context.getApplicationContext(), new SpeechInitListener(percent));
                        }
                        if (AppPreferences.getInstance().getBoolean("NOTIFY_NOTIFICATION")) {
                            if (percent == 100) {
                                showNotification(context, "Battery fully charged, please remove your plug.");
                            } else {
                                showNotification(context, percent + "% battery charged.");
                            }
                        }
                        AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", true);
                        AppPreferences.getInstance().putInt(percent, "IS_ALARM_PERCENTAGE");
                    }
                }
            }
            // The overlay is shown only when GIFs are on and a bubble or default GIF is chosen;
            // every other charging path hides it. Each path returns early when the service has no
            // overlay view.
            if (AppPreferences.getInstance().getBoolean("IS_GIF")) {
                if (AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF") || AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                    if (this.service.overlayView == null) {
                        return;
                    }

                    // Size falls back to 100 when DEFAULT_GIF_SIZE is unset and is applied to both
                    // width and height, so the GIF stays square.
                    BatteryChargingService.gifSize = AppPreferences.getInstance().preferences.getInt("DEFAULT_GIF_SIZE", 100);
                    BatteryChargingService.gifView.getLayoutParams().width = BatteryChargingService.gifSize;
                    BatteryChargingService.gifView.getLayoutParams().height = BatteryChargingService.gifSize;
                    // A gifPosition of -1 selects the bundled default GIF; any other value loads
                    // the stored gifPath.
                    if (BatteryChargingService.gifPosition != -1) {
                        Glide.with(context).load(BatteryChargingService.gifPath).into(BatteryChargingService.gifView);
                    } else {
                        Glide.with(context).load(R.drawable.default_charging_gif).into(BatteryChargingService.gifView);
                    }
                    this.service.overlayView.setVisibility(View.VISIBLE);
                    return;
                } else if (this.service.overlayView == null) {
                    return;
                }
            } else if (this.service.overlayView == null) {
                return;
            }

            this.service.overlayView.setVisibility(View.GONE);
            return;
        }
        if (this.service.overlayView != null) {
            this.service.overlayView.setVisibility(View.GONE);
        }
    }
}
