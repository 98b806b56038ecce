// Stand-in for a download-library internal class, renamed (no such name in the libraries of this build);
// compile-only, constructed (unused afterwards) by app.core.TaskExecutor, which is built on a live path via
// CallbackHub.getInstance().
package common;

public class TaskHandler {
}
