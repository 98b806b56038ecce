/*
 * Handles service broadcasts in one of three ways, chosen by the mode passed at construction. Mode
 * 0 reloads the GIF settings into BatteryChargingService's static fields and swaps in a new
 * BatteryLevelReceiver. Mode 1 only registers a new BatteryLevelReceiver, and any other mode
 * tracks screen-off and unlock times. Both receiver modes build the same three-action filter, so
 * the level receiver sees level changes as well as plug events.
 */
package app.battery;

import prefs.AppPreferences;

import compat.ApiCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

public final class ServiceActionReceiver extends BroadcastReceiver {
    /**
     * 0 and 1 select the receiver setups; any other value selects the screen and unlock handling.
     */
    public final int mode;
    public final BatteryChargingService service;

    public ServiceActionReceiver(BatteryChargingService batteryChargingService, int i) {
        this.mode = i;
        this.service = batteryChargingService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                BatteryChargingService batteryChargingService = this.service;
                // The GIF settings are copied into the service's static fields, where
                // BatteryLevelReceiver reads gifPath and gifPosition when it next shows the
                // overlay.
                BatteryChargingService.gifPosition = AppPreferences.getInstance().getInt("DEFAULT_GIF_POSITION");
                BatteryChargingService.gifPath = AppPreferences.getInstance().getString("DEFAULT_GIF");
                BatteryChargingService.gifSize = AppPreferences.getInstance().getInt("DEFAULT_GIF_SIZE");
                BatteryChargingService.gifView.getLayoutParams().width = BatteryChargingService.gifSize;
                BatteryChargingService.gifView.getLayoutParams().height = BatteryChargingService.gifSize;
                // Position -1 means the bundled default GIF, the same rule BatteryLevelReceiver
                // uses.
                if (BatteryChargingService.gifPosition != -1) {
                    Glide.with(batteryChargingService.getApplicationContext()).load(BatteryChargingService.gifPath).into(BatteryChargingService.gifView);
                } else {
                    Glide.with(batteryChargingService.getApplicationContext()).load(R.drawable.default_charging_gif).into(BatteryChargingService.gifView);
                }
                // The new receiver replaces the one the service holds, which stops listening. It
                // listens for level changes and for plug and unplug events.
                batteryChargingService.unregisterReceiver(batteryChargingService.batteryReceiver);
                batteryChargingService.batteryReceiver = new BatteryLevelReceiver(batteryChargingService);
                IntentFilter intentFilter = new IntentFilter();
                // These strings equal the Intent constants BatteryLevelReceiver compares actions
                // against, so its connect and disconnect branches can run.
                intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                // From API 34 the registration goes through ApiCompat rather than the plain
                // registerReceiver call.
                if (Build.VERSION.SDK_INT >= 34) {
                    ApiCompat.registerReceiver(batteryChargingService, batteryChargingService.batteryReceiver, intentFilter);
                    return;
                } else {
                    batteryChargingService.registerReceiver(batteryChargingService.batteryReceiver, intentFilter);
                    return;
                }
            case 1:
                BatteryChargingService batteryChargingService2 = this.service;
                // Mode 1 registers a fresh receiver with the same filter, without the GIF reload
                // or the unregister step of mode 0.
                batteryChargingService2.batteryReceiver = new BatteryLevelReceiver(batteryChargingService2);
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.BATTERY_CHANGED");
                intentFilter2.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                intentFilter2.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                if (Build.VERSION.SDK_INT >= 34) {
                    ApiCompat.registerReceiver(batteryChargingService2, batteryChargingService2.batteryReceiver, intentFilter2);
                    return;
                } else {
                    batteryChargingService2.registerReceiver(batteryChargingService2.batteryReceiver, intentFilter2);
                    return;
                }
            default:
                String action = intent.getAction();
                // Both lock settings default to true when never stored.
                boolean autoScreen = AppPreferences.getInstance().preferences.getBoolean("lab_lock_auto_screen", true);
                boolean autoScreenTime = AppPreferences.getInstance().preferences.getBoolean("lab_lock_auto_screen_time", true);
                // Only SCREEN_OFF and UNLOCK_ACTION are acted on; any other action returns without
                // changes.
                if (!action.equals("android.intent.action.SCREEN_OFF")) {
                    if (action.equals("UNLOCK_ACTION")) {
                        intent.getStringExtra("LOCK_SERVICE_LASTAPP");
                        // When the extra is absent, the current lastUnlockTime is kept, because it
                        // is passed as the default.
                        service.lastUnlockTime = intent.getLongExtra("LOCK_SERVICE_LASTTIME", service.lastUnlockTime);
                        return;
                    }
                    return;
                }
                AppPreferences appPreferences = AppPreferences.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                // The screen-off moment is saved under lab_lock_curr_milliseconds; apply() writes
                // asynchronously, so the call returns before the write reaches disk.
                SharedPreferences.Editor edit = appPreferences.preferences.edit();
                edit.putLong("lab_lock_curr_milliseconds", currentTimeMillis);
                edit.apply();
                if (!autoScreenTime && autoScreen && !TextUtils.isEmpty(AppPreferences.getInstance().preferences.getString("lab_last_load_package_name", ""))) {
                    TextToSpeech speech = BatteryChargingService.textToSpeech;
                }
                return;
        }
    }
}
