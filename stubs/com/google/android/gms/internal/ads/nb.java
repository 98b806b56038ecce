// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import java.util.List;

import wrappers.WrappedObject;

public class nb {
    public boolean L() {
        return false;
    }

    public void D2(WrappedObject context, bp config, List names) {
    }
}
