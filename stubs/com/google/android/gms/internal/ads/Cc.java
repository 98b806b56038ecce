// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Cc {
    public static Reporter c(Context context) {
        return null;
    }

    public static Reporter e(Context context) {
        return null;
    }

    public static class Reporter {
        public void a(String tag, Throwable error) {
        }
    }
}
