// Stand-in for Google Mobile Ads' full-screen content callback (the ads SDK is not served here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * The SDK passes an AdError here, not an Object.
     */
    public void onAdFailedToShowFullScreenContent(Object adError) {
    }
}
