/*
 * Keeps a long-lived service alive that holds a hidden charging-animation overlay window and the
 * receivers tied to it. onCreate makes sure AppPreferences is ready, then registers receivers for
 * ACTION_GIF_CHANGED, for battery and power events, and for screen on/off and UNLOCK_ACTION. On
 * API 33 and below it also goes foreground, and it then adds the overlay, GONE, with its GIF view.
 * onHandleIntent blocks the worker thread until isServiceRunning turns false. onDestroy and
 * onTaskRemoved clear that flag, and when lab_app_lock_state is set they each arrange a restart in
 * their own way.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services;

import app.battery.ServiceActionReceiver;
import app.battery.BatteryLevelReceiver;

import notification.NotificationHelper;

import prefs.AppPreferences;

import compat.ApiCompat;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver.LockRestarterBroadcastReceiver;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

public class BatteryChargingService extends IntentService {

    public static TextToSpeech textToSpeech;
    /**
     * These are loaded from preferences in onCreate and are static so they can be read and
     * replaced from outside this instance. gifPosition -1 selects the bundled drawable instead of
     * gifPath, and gifSize becomes both the width and the height.
     */
    public static String gifPath;
    public static int gifPosition;
    public static int gifSize;
    /**
     * Constructed with 0, while screenOnOffReceiver gets 2. It is registered in onCreate for
     * ACTION_GIF_CHANGED and unregistered in onDestroy.
     */
    public final ServiceActionReceiver gifReceiver = new ServiceActionReceiver(this, 0);
    /**
     * This is the loop condition of onHandleIntent. onCreate sets it true, and onDestroy and
     * onTaskRemoved set it false.
     */
    public boolean isServiceRunning = false;
    public BatteryLevelReceiver batteryReceiver;
    public long lastUnlockTime = 0;
    public WindowManager winMan;
    public WindowManager.LayoutParams paramsChrging;
    /**
     * This static view is overwritten each time onCreate inflates a new overlay.
     */
    public static ImageView gifView;
    public ServiceActionReceiver screenOnOffReceiver;
    /**
     * The overlay root stays attached to the window manager but GONE until other code makes it
     * visible.
     */
    public View overlayView;

    public BatteryChargingService() {
        // IntentService uses this name for its worker thread.
        super("LockService");
        new ServiceActionReceiver(this, 1);
    }

    @Override
    public final IBinder onBind(Intent arg0) {
        // Binding yields no interface, so the service is only driven by start intents.
        return null;
    }

    @Override
    public final void onCreate() {

        super.onCreate();
        AppPreferences appPreferences = AppPreferences.getInstance();
        // These fill in the AppPreferences singleton if nothing earlier did, so the reads below
        // and in onDestroy have preferences to use.
        if (appPreferences.context == null) {
            appPreferences.context = this;
        }
        if (appPreferences.preferences == null) {
            appPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(appPreferences.context);
        }
        AppPreferences.getInstance().getBoolean("lab_app_lock_state");


        // From API 34 the platform requires runtime receivers to declare whether they are
        // exported, so registration goes through the ApiCompat helpers there and uses the plain
        // call on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompat.registerReceiver(this, gifReceiver, new IntentFilter("ACTION_GIF_CHANGED"));
        } else {
            registerReceiver(gifReceiver, new IntentFilter("ACTION_GIF_CHANGED"));
        }

        batteryReceiver = new BatteryLevelReceiver(this);
        final IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompat.registerExportedReceiver(this, batteryReceiver, batteryFilter);
        } else {
            registerReceiver(batteryReceiver, batteryFilter);
        }

        screenOnOffReceiver = new ServiceActionReceiver(this, 2);
        final IntentFilter screenOnOffFilter = new IntentFilter();
        screenOnOffFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenOnOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenOnOffFilter.addAction("UNLOCK_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // batteryReceiver is registered a second time with the screen filter, so it gets
            // screen on/off and UNLOCK_ACTION as well as the battery actions. screenOnOffReceiver
            // then gets the same screen filter.
            ApiCompat.registerExportedReceiver(this, batteryReceiver, screenOnOffFilter);
        } else {
            registerReceiver(batteryReceiver, screenOnOffFilter);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompat.registerExportedReceiver(this, screenOnOffReceiver, screenOnOffFilter);
        } else {
            registerReceiver(screenOnOffReceiver, screenOnOffFilter);
        }


        // The flag must be true before onHandleIntent runs; otherwise its loop exits at once and
        // IntentService stops itself after the intent.
        isServiceRunning = true;
        // The foreground notification is only posted up to API 33. Its id 145 must match the
        // cancel calls in onDestroy and onTaskRemoved.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            final Intent notificationIntent = new Intent(BatteryChargingService.this, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final PendingIntent intent = PendingIntent.getActivity(BatteryChargingService.this,
                    112, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            // Channels exist from API 26, and the channel is created before the builder is tied to
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationHelper.createChannel());
                NotificationHelper.applyChannel(builder);
            }
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentTitle(getString(R.string.app_name)).setAutoCancel(false)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(intent);
            Notification notification = builder.build();
            startForeground(145, notification);
        }

        // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY, while older releases use
        // TYPE_PHONE. The flags keep the overlay from taking focus or touches, so the screen below
        // stays usable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            paramsChrging = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else {
            paramsChrging = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }

        //INFLATE THE CHARGING REMINDER VIEW
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        winMan = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The overlay is centered horizontally and anchored to the bottom of the screen.
        paramsChrging.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        // The parent is null because the window manager, not a view group, hosts this view.
        overlayView = li.inflate(R.layout.notification_charging_remider_alert, null);
        gifView = overlayView.findViewById(R.id.gifImage);
        // This placeholder is shown until Glide finishes loading.
        gifView.setImageResource(R.drawable.charging_221);
        gifPosition = AppPreferences.getInstance().getInt("DEFAULT_GIF_POSITION");
        gifPath = AppPreferences.getInstance().getString("DEFAULT_GIF");
        gifSize = AppPreferences.getInstance().getInt("DEFAULT_GIF_SIZE");
        // The stored size is used as pixels on both sides; for example, 300 gives a 300 by 300
        // view.
        gifView.getLayoutParams().width = gifSize;
        gifView.getLayoutParams().height = gifSize;
        // Any position other than -1 loads gifPath, which Glide takes as a path or URL. A value of
        // -1 falls back to the bundled charging_221 drawable.
        if (gifPosition != -1) {
            Glide.with(getApplicationContext()).load(gifPath).into(gifView);
        } else {
            // It is boxed to Integer so Glide treats it as a resource id.
            Integer gifId = R.drawable.charging_221;
            Glide.with(getApplicationContext()).load(gifId).into(gifView);
        }
        //INIT THE CHARGING VIEW
        overlayView.setVisibility(View.GONE);
        //ADD THE CHARGING VIEW TO THE SCREEN
        winMan.addView(overlayView, paramsChrging);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view is hidden and removed from the window manager that onCreate added it to.
        if (overlayView != null) {
            //MAKE THE VIEWS GONE
            overlayView.setVisibility(View.GONE);
            // A view added to WindowManager stays on screen after the service ends unless it is
            // removed.
            winMan.removeView(overlayView);
        }

        isServiceRunning = false;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(145);
        }
        // With the lock preference on, an explicit broadcast tagged type=lockservice goes to
        // LockRestarterBroadcastReceiver.
        if (AppPreferences.getInstance().getBoolean("lab_app_lock_state")) {
            Intent restartIntent = new Intent(this, LockRestarterBroadcastReceiver.class);
            restartIntent.putExtra("type", "lockservice");
            sendBroadcast(restartIntent);
        }

        // Each receiver registered in onCreate is released here. A single call also drops both
        // registrations of batteryReceiver.
        unregisterReceiver(screenOnOffReceiver);
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(gifReceiver);
    }

    @Override
    public final void onHandleIntent(Intent intent) {

        // The loop keeps the IntentService worker busy, polling every 210 ms, so the service does
        // not stop itself after this intent. An interrupted sleep is ignored and the flag is
        // simply checked again.
        while (isServiceRunning) {
            try {
                Thread.sleep(210);
            } catch (Exception ignored) {
                //DO NOTHING
            }
        }
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // When the app's task is removed, the overlay is only hidden, not removed, and the loop
        // flag and notification are cleared.
        super.onTaskRemoved(rootIntent);
        if (overlayView != null) {
            //MAKE THE VIEWS GONE
            overlayView.setVisibility(View.GONE);
        }
        isServiceRunning = false;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(145);
        }
        // With the lock preference on, a one-shot PendingIntent (request code 1495) restarts this
        // same service 1500 ms later.
        if (AppPreferences.getInstance().getBoolean("lab_app_lock_state")) {
            Intent restartIntent = new Intent(getApplicationContext(), this.getClass());
            restartIntent.setPackage(getPackageName());
            PendingIntent restartIntent2 = PendingIntent.getService(getApplicationContext(), 1495, restartIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // The ELAPSED_REALTIME alarm does not wake a sleeping device, so the restart may wait
            // until the device wakes.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500, restartIntent2);
        }
    }
}
