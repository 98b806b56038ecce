// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package activity;

public class ActivityCallback {
    public Object value;
}
