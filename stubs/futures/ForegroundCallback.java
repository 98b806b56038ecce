// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in app.webbridge.RunnableTask.
package futures;

import app.webbridge.ListenableResult;

public class ForegroundCallback {
    public void setFuture(ListenableResult future) {
    }
}
