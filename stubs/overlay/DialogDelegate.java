// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package overlay;

public class DialogDelegate {
    public void refresh() {
    }
}
