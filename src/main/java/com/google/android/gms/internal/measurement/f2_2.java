package com.google.android.gms.internal.measurement;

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
 * The app's ad gate. Ads run only for a copy installed from the Play Store (q) and with a network
 * (r). Screens count their navigations in a; on the fifth (a == 4) they show the loading dialog
 * (b), wait, and show the interstitial preloaded by a(activity, id) through c, which also starts
 * the count again.
 */
public final class f2_2 {
    private static final String PLAY_STORE = "com.android.vending";

    /** Navigations since the last interstitial. */
    public static int a;

    /** The "loading ad" dialog, shown before an interstitial. */
    public static Dialog b;

    /** The interstitial loaded for the next fifth navigation, if any. */
    public static a_2 interstitial;

    private f2_2() {
    }

    /** True when this package was installed from the Play Store. */
    public static boolean q(Context context, String packageName) {
        return PLAY_STORE.equals(context.getPackageManager().getInstallerPackageName(packageName));
    }

    /** True when a network is connected. */
    public static boolean r(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Preloads the interstitial with the given unit id, unless one is waiting already. */
    public static void a(Activity activity, String adUnitId) {
        if (interstitial != null || !r(activity)) {
            return;
        }
        a_2.a(activity, adUnitId, new AdRequest(new AdRequestBuilder(7)), new b_2() {
            @Override
            public void b(j_2 loadAdError) {
                interstitial = null;
            }

            @Override
            public void c(Object ad) {
                interstitial = (a_2) ad;
            }
        });
    }

    /** Shows the loading dialog over the activity. */
    public static void b(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        b = dialog;
    }

    /** Shows the waiting interstitial, if one loaded, and starts the count again. */
    public static void c(Activity activity) {
        a = 0;
        b = null;
        a_2 ad = interstitial;
        interstitial = null;
        if (ad != null) {
            ad.c(activity);
        }
    }
}
