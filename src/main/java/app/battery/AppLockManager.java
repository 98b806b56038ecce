/*
 * Keeps the charging service alive. startLockService starts the service directly, scheduleRestart
 * arms an inexact repeating alarm whose broadcast goes to the restart receiver, and reset cancels
 * that alarm. Every method reads the shared context field, so a call made before context is set
 * fails with a NullPointerException. restartIntent builds the same PendingIntent every time, which
 * is how reset finds and cancels the alarm that scheduleRestart set.
 */
package app.battery;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver.LockRestarterBroadcastReceiver;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

/**
 * Starts the charging ("lock") service and keeps a repeating alarm that restarts it. Callers set
 * context before each call.
 */
public final class AppLockManager {
    /** Request code of the restart alarm; the cancel in MainActivity uses the same. */
    public static final int RESTART_REQUEST = 95374;
    /**
     * Fifteen minutes between restarts. The same value is also the delay before the first restart.
     */
    private static final long RESTART_INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    private static AppLockManager instance;

    public Context context;

    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    /** Whether BatteryChargingService is running. */
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. The match is on the service's full
        // class name.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BatteryChargingService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void startLockService() {
        context.startService(new Intent(context, BatteryChargingService.class));
    }

    /** Sets the repeating alarm that has LockRestarterBroadcastReceiver restart the service. */
    public void scheduleRestart() {
        // ELAPSED_REALTIME does not wake the device, so a restart can wait until it is awake.
        // Inexact repeating lets the system batch this alarm with others.
        alarmManager().setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + RESTART_INTERVAL, RESTART_INTERVAL, restartIntent());
    }

    /** Cancels the restart alarm. */
    public void reset() {
        alarmManager().cancel(restartIntent());
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent restartIntent() {
        Intent intent = new Intent(context, LockRestarterBroadcastReceiver.class);
        // Intent matching for cancel compares the action, the component and the request code, not
        // the extras, so this extra plays no part in finding the alarm.
        intent.putExtra("type", "startlockserviceFromAM");
        return PendingIntent.getBroadcast(context, RESTART_REQUEST, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
