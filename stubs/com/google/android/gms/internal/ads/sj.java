// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.battery.ui.MultiEventReceiver.
package com.google.android.gms.internal.ads;

public class sj implements Runnable {
    public sj(Object owner, int kind, Object context) {
    }

    @Override
    public void run() {
    }
}
