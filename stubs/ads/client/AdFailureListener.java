// Stand-in for a Google Mobile Ads internal interface, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.client;

import android.os.RemoteException;

public interface AdFailureListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
