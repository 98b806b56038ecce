// Stand-in for Google Mobile Ads' interstitial ad (the ads SDK is not served here). Loading never
// succeeds: every load ends in the callback's failure branch, so no interstitial is ever shown.
package I1;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import w1.j_2;

public abstract class a_2 {
    /** Loads an interstitial for the unit id; here it always fails with "no fill". */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        // The load fails before a returns, while the Mobile Ads SDK calls back later.
        callback.b(new j_2(3, "No fill.", "com.google.android.gms.ads", null, null));
    }

    /** Sets the full-screen content callback. */
    public abstract void b(com.google.android.gms.ads.FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void c(Activity activity);
}
