/*
 * Handles back presses for four activities and one fragment, and the mode picks the target. For
 * the activities it applies the AdGate Play Store navigation gate before finishing. For the
 * fragment it calls members of the fragment itself. The constructor used sets the mode and target,
 * and handleOnBackPressed forwards to finishActivity, which can also be called directly.
 */
package app.battery.ui;

import androidx.appcompat.app.AppCompatActivity;
import listener.ChangeListener;
import work.TaskRunnable;

import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.E_2;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import java.util.concurrent.CopyOnWriteArrayList;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.DefaultAnimationActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

public final class ExitHandler extends OnBackPressedCallback {

    /**
     * Builds a handler for the fragment with mode 4, which lands in the default branch. Passing
     * false to the base constructor means the callback starts disabled.
     */
    public ExitHandler(E_2 fragment) {
        this(false);

        mode = 4;
        target = fragment;
    }

    public ChangeListener listener;

    public boolean flag;

    /**
     * Created empty in the boolean constructor, which both other constructors call first.
     */
    public final CopyOnWriteArrayList listeners;

    public int mode;

    public Object target;

    /**
     * The flag is passed to OnBackPressedCallback as its initial enabled state and is also kept in
     * the flag field.
     */
    public ExitHandler(boolean flag) {
        super(flag);
        this.flag = flag;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void handleOnBackPressed() {
        finishActivity();
    }

    public final void finishActivity() {
        // Modes 0 to 3 expect a BatteryInfoActivity, DefaultAnimationActivity,
        // EditBackgroundActivity or MainActivity target, in that order. A target of another type
        // throws ClassCastException at the cast.
        switch (mode) {
            case 0: {
                BatteryInfoActivity activity = (BatteryInfoActivity) target;
                // Each activity case uses the same gate. For a Play Store copy at the fifth navigation,
                // the loading dialog shows and a TaskRunnable with that case's code (10, 11, 12 or 16) is
                // posted after 2000 ms instead of finishing. Otherwise the navigation count goes up and
                // the activity finishes at once.
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 10), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }

                }
                activity.finish();
                break;
            }
            case 1: {
                DefaultAnimationActivity activity = (DefaultAnimationActivity) target;
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 11), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }

                }
                activity.finish();
                break;
            }
            case 2: {
                EditBackgroundActivity activity = (EditBackgroundActivity) target;
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 12), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }

                }
                activity.finish();
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) target;
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 16), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }

                }
                activity.finish();
                break;
            }
            default: {
                // Any mode other than 0 to 3 lands here and needs an E_2 target. Which call
                // follows y(true) depends on the fragment's h.a value.
                E_2 fragment = (E_2) target;
                fragment.y(true);

                if (fragment.h.a) {
                    fragment.N();
                } else {
                    fragment.g.b();
                }
            }
        }
    }

    /**
     * Builds a handler for an activity with the given mode. Passing true means the callback starts
     * enabled, and the mode must be the one from 0 to 3 that matches the activity's type.
     */
    public ExitHandler(AppCompatActivity activity, int mode) {
        this(true);

        this.mode = mode;
        target = activity;
    }
}
