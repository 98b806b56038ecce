// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.a6;

public class ServiceProxy extends a6 {
    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
