// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in ads.client.AdListenerProxy, app.core.CallbackHub.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public class a6 {
    public IBinder x;
    public String y;

    public a6(IBinder remote, String descriptor, int kind) {
        this.x = remote;
        this.y = descriptor;
    }

    public Parcel Y() {
        return null;
    }

    public void K2(Parcel data, int code) {
    }
}
