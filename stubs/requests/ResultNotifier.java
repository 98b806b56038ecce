// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package requests;

import engine.ProtocolStep;

public class ResultNotifier extends ResultHolder {
    public Owner owner;
    public Object lock;

    public void deliver(ProtocolStep step, int code) {
    }

    public static class Owner {
        public void verify() {
        }
    }
}
