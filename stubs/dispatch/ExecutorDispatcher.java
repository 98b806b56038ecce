// Stand-in for a Firebase components internal class, renamed (not served here); compile-only, used by dead
// merged code in app.dependency.ExecutorRegistration.
package dispatch;

import java.util.concurrent.Executor;

public class ExecutorDispatcher {
    public ExecutorDispatcher(Executor executor) {
    }
}
