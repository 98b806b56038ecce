// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package tasks;

public class TaskCompletion {
    public void setResult(Object result) {
    }
}
