// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package accounts;

import android.os.IBinder;

import connection.ConnectionStatus;

public class ConnectionInfo {
    public ConnectionStatus result;
    public IBinder binder;
}
