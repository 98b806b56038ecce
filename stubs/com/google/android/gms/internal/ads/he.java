// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

public class he {
    public boolean isCancelled() {
        return false;
    }

    public void b(Object value) {
    }

    public void c(Throwable error) {
    }
}
