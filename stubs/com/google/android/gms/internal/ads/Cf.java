// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

public class Cf {
    public Holder b;

    public static class Holder {
        public Object x;
    }
}
