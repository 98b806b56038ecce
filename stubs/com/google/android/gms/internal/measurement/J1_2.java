// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package com.google.android.gms.internal.measurement;

public class J1_2 {
}
