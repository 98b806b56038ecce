// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package com.google.android.gms.internal.measurement;

public class O3_2 {
    public static void a() {
    }
}
