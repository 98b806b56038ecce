// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in work.TaskRunnable.
package connection.manager;

import connection.ConnectionStatus;

public class SignInRequestHolder {
    public Callback callback;

    public static class Callback {
        public void onFailure(ConnectionStatus status) {
        }
    }
}
