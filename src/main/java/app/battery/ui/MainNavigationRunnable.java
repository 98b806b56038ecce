/*
 * Performs a deferred navigation from MainActivity. It dismisses AdGate.loadingDialog when one
 * exists, starts a preview screen chosen by mode, applies a fade transition and then calls
 * AdGate.showInterstitial. Mode 0 opens PreviewPhotoWaveActivity and mode 1 opens
 * PreviewBackgroundActivity, both with the FROM_APP extra set to true. Any other mode opens
 * ChargingPreviewActivity with no extra.
 */
package app.battery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.ChargingPreviewActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;

public final class MainNavigationRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 selects ChargingPreviewActivity.
     */
    public final int mode;
    public final MainActivity activity;

    public MainNavigationRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        Context applicationContext;
        Intent intent;
        switch (mode) {
            case 0:
                // The loading dialog is dismissed only when set, so the runnable also works when none was
                // shown.
                Dialog dialog = AdGate.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The Intent is built from the application context, but startActivity is called on
                // the activity, so no new-task flag is needed.
                applicationContext = activity.getApplicationContext();
                intent = new Intent(applicationContext, PreviewPhotoWaveActivity.class);
                // Only modes 0 and 1 put this extra; the third branch leaves it out.
                intent.putExtra("FROM_APP", true);

                activity.startActivity(intent);
                // The fade is requested immediately after startActivity so that it applies to this
                // transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The interstitial is shown after the new activity has been started, in every mode.
                AdGate.showInterstitial(activity);
                return;
                case 1:
                    // Follows the same order as mode 0: dismiss, start, fade, interstitial.
                    Dialog dialog1 = AdGate.loadingDialog;
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                    applicationContext = activity.getApplicationContext();
                    intent = new Intent(applicationContext, PreviewBackgroundActivity.class);
                    intent.putExtra("FROM_APP", true);

                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    AdGate.showInterstitial(activity);
                    return;
                    default:
                        // The dialog reference is read from AdGate's static field when the
                        // runnable runs, not captured when it was built.
                        Dialog dialog2 = AdGate.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        applicationContext = activity.getApplicationContext();
                        intent = new Intent(applicationContext, ChargingPreviewActivity.class);

                        activity.startActivity(intent);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        AdGate.showInterstitial(activity);

        }
    }
}
