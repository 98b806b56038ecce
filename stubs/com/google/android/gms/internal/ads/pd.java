// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class pd {
    public void x(int code) throws RemoteException {
    }
}
