// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.battery.ui.MultiEventReceiver.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class eI {
    public static Object c(Context context, Intent intent, Xn audioAttributes, sE routedDevice) {
        return null;
    }
}
