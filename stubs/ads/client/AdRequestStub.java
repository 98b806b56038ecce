// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.client;

public class AdRequestStub {
    public AdFailureListener listener;
}
