// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package accounts;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder, String descriptor, int kind) {
    }
}
