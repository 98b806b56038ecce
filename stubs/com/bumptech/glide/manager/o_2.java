// Stand-in for an obfuscated Glide internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package com.bumptech.glide.manager;

public class o_2 implements Runnable {
    public o_2(p_2 monitor, int kind) {
    }

    @Override
    public void run() {
    }
}
