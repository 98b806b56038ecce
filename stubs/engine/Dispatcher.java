// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package engine;

public class Dispatcher {
    public ProtocolStep step;
    public ListenerRegistry registry;

    public void releasePending() {
    }
}
