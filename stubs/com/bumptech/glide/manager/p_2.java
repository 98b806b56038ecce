// Stand-in for an obfuscated Glide internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package com.bumptech.glide.manager;

import java.util.concurrent.Executor;

public class p_2 {
    public static Executor C;
}
