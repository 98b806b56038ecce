/*
 * Moves the app from the splash screen to FirstActivity once the interstitial is over, whether the
 * user closed it or it never appeared.
 */
package app.splash;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;

/**
 * The splash interstitial's full-screen callback. SplashCompletionListener tag 2 leaves the splash
 * open while the ad shows; when the ad is closed or cannot be shown, this goes on to FirstActivity
 * and finishes the splash, as the no-ad branch does.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public AdContentCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        leaveSplash();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(Object adError) {
        leaveSplash();
    }

    private void leaveSplash() {
        SplashActivity activity = loadCallback.activity;
        // The ad is cleared before leaving, so the finished splash no longer holds a reference to
        // it.
        activity.interstitialAd = null;
        activity.startActivity(new Intent(activity, FirstActivity.class));
        // finish removes the splash from the back stack, so pressing back in FirstActivity does
        // not return to it.
        activity.finish();
    }
}
