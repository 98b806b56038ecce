// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import java.util.List;

public class Pa implements Runnable {
    public Pa(Va factory, Ua listener, Ma engine, List pending, long startTime, int kind) {
    }

    @Override
    public void run() {
    }
}
