// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package com.google.android.gms.internal.ads;

public class D8 {
    public static Flag b;

    public static class Flag {
        public Object s() {
            return null;
        }
    }
}
