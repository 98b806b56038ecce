/*
 * Ignores the intent's action and extras and starts BatteryChargingService on every broadcast;
 * starting a service that is already running only delivers another start command to it, so
 * repeated broadcasts do not create a second instance.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

/**
 * Brings the charging service back: sent by the restart alarm ("type" startlockserviceFromAM) and
 * by the service's own onDestroy ("lockservice"), both only while the lock is on.
 */
public class LockRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, BatteryChargingService.class));
    }
}
