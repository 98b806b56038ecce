// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub, app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class pf {
    public void a(String event, Map values) {
    }

    public void f0() {
    }
}
