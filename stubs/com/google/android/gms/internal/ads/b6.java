// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in ads.client.AdListenerStub.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class b6 {
    public b6(String descriptor) {
    }

    public boolean W3(int code, Parcel data, Parcel reply) {
        return false;
    }
}
