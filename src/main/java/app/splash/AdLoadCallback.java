/*
 * Receives the result of an interstitial load for the splash screen. Success stores the ad on the
 * activity and attaches a content callback. Failure clears the stored ad and prints the error's y
 * value.
 */
package app.splash;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;

import w1.j_2;

public final class AdLoadCallback extends I1.b_2 {
    public final SplashActivity activity;

    public AdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing the ad on failure makes the completion listener skip the ad.
     */
    @Override
    public final void b(j_2 loadAdError) {
        activity.interstitialAd = null;
        System.out.println("Error Message >> "+loadAdError.y);
    }

    @Override
    public final void c(Object obj) {
        I1.a_2 interstitialAd = (I1.a_2) obj;
        // The ad is stored before the callback is attached, so the completion listener's null
        // check finds it ready.
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new AdContentCallback(this));
    }
}
