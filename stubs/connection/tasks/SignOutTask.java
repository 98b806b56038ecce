// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in work.TaskRunnable.
package connection.tasks;

public class SignOutTask {
    public Object connection;
}
