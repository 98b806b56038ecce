// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package com.google.android.gms.internal.ads;

public class t6 {
    public void b() {
    }
}
