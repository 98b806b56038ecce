/*
 * Routes three buttons of FirstActivity by mode: 0 goes to MainActivity, 1 to SetAlarmActivity and
 * any other mode to BatteryInfoActivity, each with a fade transition. When AdGate.isFromPlayStore
 * is true, the static AdGate.navigationCount counts direct navigations, and all three buttons
 * share it. Once the count reaches 4, a click shows AdGate's loading dialog and leaves the
 * navigation to a TaskRunnable posted 2 seconds later. Starting from 0, clicks one to four
 * navigate at once and raise the counter to 4, and the fifth click is deferred.
 */
package app.battery.ui;

import work.TaskRunnable;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;

public final class FirstScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final FirstActivity activity;

    /**
     * mode picks both the destination and the TaskRunnable code; all values other than 0 and 1
     * behave alike.
     */
    public FirstScreenClickListener(FirstActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The variable is reused by every branch, and only one assignment runs per click.
        Intent i;
        switch (mode) {
            case 0:
                // Without the ad gate, navigation is immediate and AdGate.navigationCount is not
                // touched.
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    // At 4 the counter is not incremented here, so every later click takes the
                    // delayed path unless other code changes AdGate.navigationCount.
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        // A Handler built on the click thread runs TaskRunnable on that thread 2000 ms
                        // later. Each branch passes its own code: 13, 14 or 15.
                        new Handler().postDelayed(new TaskRunnable(this, 13), 2000L);
                        return;
                    } else {
                        // The counter is incremented before the activity starts, so the click that
                        // raises it from 3 to 4 still navigates directly.
                        AdGate.navigationCount++;
                        i = new Intent(activity.getApplicationContext(), MainActivity.class);
                        activity.startActivity(i);
                        // Called right after startActivity, so the fade replaces the default
                        // window animation for this switch.
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        return;
                    }
                }
                // Reached only when AdGate.isFromPlayStore returns false.
                i = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(i);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
                case 1:
                    if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                        // Uses the same gate as mode 0; the deferred task here gets code 14.
                        if (AdGate.navigationCount == 4) {
                            AdGate.showLoadingDialog(activity);
                            new Handler().postDelayed(new TaskRunnable(this, 14), 2000L);
                            return;
                        } else {
                            // Shares the counter with the other modes, so an alarm-screen click
                            // counts toward the same limit of 4.
                            AdGate.navigationCount++;
                            i = new Intent(activity.getApplicationContext(), SetAlarmActivity.class);
                            activity.startActivity(i);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            return;
                        }
                    }
                    i = new Intent(activity.getApplicationContext(), SetAlarmActivity.class);
                    activity.startActivity(i);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                    default:
                        // Every mode other than 0 and 1 lands here and targets
                        // BatteryInfoActivity.
                        if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                            if (AdGate.navigationCount == 4) {
                                AdGate.showLoadingDialog(activity);
                                new Handler().postDelayed(new TaskRunnable(this, 15), 2000L);
                                return;
                            } else {
                                AdGate.navigationCount++;
                                i = new Intent(activity.getApplicationContext(), BatteryInfoActivity.class);
                                activity.startActivity(i);
                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                return;
                            }
                        }
                        // Direct navigation for installs not from the store, with no change to the
                        // counter.
                        i = new Intent(activity.getApplicationContext(), BatteryInfoActivity.class);
                        activity.startActivity(i);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }
    }
}
