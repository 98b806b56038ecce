// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask, work.TaskRunnable.
package connection;

public class ConnectionStatus {
    public int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
