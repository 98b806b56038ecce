// Stand-in for Google Mobile Ads' native ad (the ads SDK is not served here); a() destroys it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void a();
}
