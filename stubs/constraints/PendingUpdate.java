// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in app.webbridge.RunnableTask.
package constraints;

public class PendingUpdate {
    public Object currentValue;
    public Object callback;

    public void notifyChange(Object callback, Object value) {
    }
}
