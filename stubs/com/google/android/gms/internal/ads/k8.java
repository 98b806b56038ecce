// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

public class k8 {
    public static f8 d;
    public static f8 K7;
    public static f8 M7;
    public static f8 pa;
}
