/*
 * Decides where the splash goes when its video finishes. On API 33 and later, reaching
 * FirstActivity needs both overlay permission and POST_NOTIFICATIONS; on older releases overlay
 * permission alone is enough. Otherwise MainFirstActivity starts. Tags 0 and 1 run identical code.
 * Any other tag shows the activity's stored interstitial, when one is present, in place of
 * FirstActivity, and then leaves the splash unfinished.
 */
package app.splash;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;

import com.hjq.permissions.XXPermissions;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainFirstActivity;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int tag;
    /**
     * The splash whose permissions are checked, whose stored ad is read and which is finished
     * after navigating.
     */
    public final SplashActivity activity;

    public SplashCompletionListener(SplashActivity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }



    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {

        // prepareSplash in SplashCallback attaches tag 2, which takes the default branch.
        switch (this.tag) {
            case 0:
            // Failing either check sends the user to MainFirstActivity, for example with overlay
            // granted but notifications denied.
            if (Build.VERSION.SDK_INT >= 33) {
                if (!Settings.canDrawOverlays(activity) || !XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, FirstActivity.class));
                }
            } else if (Settings.canDrawOverlays(activity) ) {
                activity.startActivity(new Intent(activity, FirstActivity.class));
            } else {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
            }

                // Finishing right after startActivity removes the splash from the back stack, so
                // Back does not return to it.
                activity.finish();
            return;
            // Identical to tag 0, so a change to one must be copied to the other.
            case 1:
            if (Build.VERSION.SDK_INT >= 33) {
                if (!Settings.canDrawOverlays(activity) || !XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, FirstActivity.class));
                }
            } else if (Settings.canDrawOverlays(activity) ) {
                activity.startActivity(new Intent(activity, FirstActivity.class));
            } else {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
            }

                // Same as tag 0: the splash closes whichever screen was started.
                activity.finish();
            return;
            default:
            // Same permission rule, except that a loaded interstitial is shown instead of
            // starting FirstActivity.
            if (Build.VERSION.SDK_INT >= 33) {
                if (!Settings.canDrawOverlays(activity) || !XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
                } else {
                    I1.a_2 interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        // The ad takes over; the splash is left open
                        interstitialAd.c(activity);
                        return;
                    } else {
                        // A null ad, as left by a failed load, goes straight to
                        // FirstActivity.
                        activity.startActivity(new Intent(activity, FirstActivity.class));
                    }
                }
            } else if (!Settings.canDrawOverlays(activity)) {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainFirstActivity.class));
            } else {
                I1.a_2 interstitialAd2 = activity.interstitialAd;
                if (interstitialAd2 != null) {
                    // Returns before finish, like the API 33 branch, so the splash stays open
                    // behind the ad.
                    interstitialAd2.c(activity);
                    return;
                } else {
                    activity.startActivity(new Intent(activity, FirstActivity.class));
                }
            }
                // Reached after either activity start; it is skipped only when an ad was shown.
                activity.finish();

        }
    }
}
