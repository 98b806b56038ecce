package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

/**
 * Brings the charging service back: sent by the restart alarm ("type" startlockserviceFromAM) and
 * by the service's own onDestroy ("lockservice"). Does nothing once the lock is turned off.
 */
public class LockRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppPreferences.getInstance().getBoolean("lab_app_lock_state")) {
            context.startService(new Intent(context, BatteryChargingService.class));
        }
    }
}
