// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in work.TaskRunnable.
package connection.manager;

import connection.client.SignInCoordinator;

public class ClientConnection {
    public SignInCoordinator client;

    public void resume() {
    }
}
