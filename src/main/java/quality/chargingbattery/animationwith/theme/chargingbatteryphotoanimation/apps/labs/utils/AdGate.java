/*
 * Keeps the ad state in static fields shared by every screen: the navigation count, the loading
 * dialog and at most one waiting interstitial. preloadInterstitial fills interstitial through the
 * callback's c and empties it through b; showInterstitial takes the ad out before showing it, so
 * each loaded ad is shown once and a later preload can fetch the next.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import I1.a_2;
import I1.b_2;
import adrequest.AdRequestBuilder;
import ads.AdRequest;
import w1.j_2;

/**
 * The app's ad gate. Ads run only for a copy installed from the Play Store (isFromPlayStore) and
 * with a network (isOnline). Screens count their navigations in navigationCount; on the fifth
 * (navigationCount == 4) they show the loading dialog, wait, and show the interstitial preloaded by
 * preloadInterstitial through showInterstitial, which also starts the count again.
 */
public final class AdGate {
    /**
     * Compared against the installer package name; a copy with no recorded installer gives null,
     * and equals on the constant then returns false rather than throwing.
     */
    private static final String PLAY_STORE = "com.android.vending";

    /** Navigations since the last interstitial. */
    public static int navigationCount;

    /** The "loading ad" dialog, shown before an interstitial. */
    public static Dialog loadingDialog;

    /** The interstitial loaded for the next fifth navigation, if any. */
    public static a_2 interstitial;

    private AdGate() {
    }

    /** True when this package was installed from the Play Store. */
    public static boolean isFromPlayStore(Context context, String packageName) {
        return PLAY_STORE.equals(context.getPackageManager().getInstallerPackageName(packageName));
    }

    /** True when a network is connected. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline instead of throwing.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Preloads the interstitial with the given unit id, unless one is waiting already. */
    public static void preloadInterstitial(Activity activity, String adUnitId) {
        // A waiting ad is kept rather than replaced, and an offline call simply returns, leaving
        // the load to a later call.
        if (interstitial != null || !isOnline(activity)) {
            return;
        }
        a_2.a(activity, adUnitId, new AdRequest(new AdRequestBuilder(7)), new b_2() {
            @Override
            public void b(j_2 loadAdError) {
                // A failed load leaves interstitial empty, so the next preload tries again.
                interstitial = null;
            }

            @Override
            public void c(Object ad) {
                // Kept for showInterstitial; the cast expects the loaded object to be an a_2.
                interstitial = (a_2) ad;
            }
        });
    }

    /** Shows the loading dialog over the activity. */
    public static void showLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        // Back presses and outside taps cannot dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
    }

    /** Shows the waiting interstitial, if one loaded, and starts the count again. */
    public static void showInterstitial(Activity activity) {
        // Count and dialog reference are reset even when no ad waits, so a failed load still
        // restarts the cycle of navigations.
        navigationCount = 0;
        // Only the reference is dropped here; the dialog object itself is not dismissed by this
        // method.
        loadingDialog = null;
        a_2 ad = interstitial;
        // Cleared before showing, so the same ad cannot be shown twice and preloadInterstitial may
        // load the next.
        interstitial = null;
        if (ad != null) {
            ad.c(activity);
        }
    }
}
