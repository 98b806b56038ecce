// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in ads.client.AdListenerProxy, ads.client.AdListenerStub.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class c6 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void b(Parcel parcel) {
    }

    public static void c(Parcel parcel, Parcelable value) {
    }
}
