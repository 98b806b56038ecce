// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.client;

public class AdLoaderStub {
    public Holder holder;

    public static class Holder {
        public AdFailureListener listener;
    }
}
