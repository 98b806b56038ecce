// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adload;

import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Va;

import java.util.List;

public class LoadResult {
    public Va factory;
    public List pending;
    public long startTime;
    public Ua listener;
    public Ma engine;
}
