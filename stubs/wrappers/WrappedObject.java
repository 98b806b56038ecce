// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package wrappers;

public class WrappedObject {
    public WrappedObject(Object value) {
    }
}
