// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.content;

import com.google.android.gms.internal.ads.t6;

public class ContentFetchManager {
    public boolean enabled;
    public Object lock;
    public t6 fetcher;

    public boolean isReady() {
        return false;
    }

    public boolean isUpToDate() {
        return false;
    }
}
