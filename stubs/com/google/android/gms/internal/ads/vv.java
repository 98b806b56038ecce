// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.battery.ui.BatteryStatusReceiver.
package com.google.android.gms.internal.ads;

public class vv {
    public static int x;
}
