// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package dialog;

import accounts.AccountAccessor;
import connection.ConnectionStatus;

import java.util.Set;

public class SignInRequest {
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;
    public Object client;

    public void fail(ConnectionStatus status) {
    }
}
