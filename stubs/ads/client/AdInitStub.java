// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package ads.client;

import com.google.android.gms.internal.ads.za;

public class AdInitStub {
    public za callback;
}
