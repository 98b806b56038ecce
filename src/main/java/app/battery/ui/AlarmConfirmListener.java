/*
 * Handles the confirm button of the alarm dialog in SetAlarmActivity. Two flags fixed at
 * construction choose the work: one turns the IS_ALARM preference off, the other turns the lock
 * state on, starts and schedules the lock service if it is not running, and turns IS_ALARM on.
 * Each branch finishes the activity, and every click dismisses the dialog.
 */
package app.battery.ui;

import android.view.View;

import app.battery.AppLockManager;
import androidx.appcompat.app.AlertDialog;
import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;

public final class AlarmConfirmListener implements View.OnClickListener {

    public final SetAlarmActivity activity;

    /**
     * The two flags are checked independently. If both are true, the disable block runs first and
     * the enable block then writes IS_ALARM true, so true wins. If neither is true, a click only
     * dismisses the dialog.
     */
    public final boolean disableAlarm, enableAlarm;

    public final AlertDialog dialog;

    public AlarmConfirmListener(SetAlarmActivity activity, boolean disableAlarm, boolean enableAlarm, AlertDialog dialog){
        this.activity = activity;
        this.disableAlarm = disableAlarm;
        this.enableAlarm = enableAlarm;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if(disableAlarm){
            AppPreferences.getInstance().putBoolean("IS_ALARM", false);
            activity.finish();
        }
        if(enableAlarm){
            AppPreferences.getInstance().putBoolean("lab_app_lock_state", true);
            AppLockManager lockManager = AppLockManager.getInstance();
            // The context is set before isServiceRunning. Start and schedule run only when the manager is
            // not already running.
            lockManager.context = activity.getApplicationContext();
            if (!lockManager.isServiceRunning()) {
                lockManager.startLockService();
                lockManager.scheduleRestart();
            }
            AppPreferences.getInstance().putBoolean("IS_ALARM", true);
            activity.finish();
        }
        // Dismissing comes after any finish() call, so the dialog is closed on every path,
        // including the one where neither flag is set.
        dialog.dismiss();
    }
}
