// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package signin;

import accounts.AccountAccessor;

import java.util.Set;

public class ServiceClient {
    public void requestService(AccountAccessor accessor, Set scopes) {
    }
}
