// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package com.google.android.gms.internal.ads;

public class fc extends com.google.android.gms.ads.nativead.NativeAd {
    @Override
    public void a() {
    }

    public Image c;

    public CharSequence b() {
        return null;
    }

    public CharSequence c() {
        return null;
    }

    public CharSequence f() {
        return null;
    }

    public CharSequence g() {
        return null;
    }

    public CharSequence h() {
        return null;
    }

    public static class Image {
        public Object y;
    }
}
