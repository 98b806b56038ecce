// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.BatteryStatusReceiver, app.settings.ThemeDimens,
// app.webbridge.RunnableTask.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.webbridge.ListenableResult;

import java.util.concurrent.ExecutionException;

public class A1_2 {
    public static int h(Context context, int attr, int defaultValue) {
        return 0;
    }

    public static void j(ListenableResult future) throws ExecutionException {
    }

    public static void y(Context context) {
    }
}
