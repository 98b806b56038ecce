package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver;

import app.battery.AppLockManager;

import prefs.AppPreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Restarts the app lock when a broadcast is received and the lock was enabled.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

  /**
   * Starts and restores the app lock if it is enabled.
   *
   * @param context The context in which the receiver is running
   * @param intent The intent being received
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    //ONLY IF THE APP LOCK IS ALREADY STARTED
    if (AppPreferences.getInstance().preferences.getBoolean("lab_app_lock_state", false)) {
      //START THE APP LOCK MANAGER
      AppLockManager lockManager = AppLockManager.getInstance();
      lockManager.context = context;
      // Start runs before restore. A missing preference counts as false, so nothing runs.
      lockManager.startLockService();
      //MANAGE THE RESTORE OF THE APP LOCK
      lockManager.scheduleRestart();
    }
  }
}
