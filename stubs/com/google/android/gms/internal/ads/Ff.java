// Stand-in for an obfuscated Google Mobile Ads internal interface (not served here); compile-only, used by
// dead merged code in app.core.CallbackHub.
package com.google.android.gms.internal.ads;

public interface Ff {
    Object zza_3();
}
