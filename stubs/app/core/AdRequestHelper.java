// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package app.core;

import com.google.android.gms.internal.ads.vm;

public class AdRequestHelper {
    public static void reportTiming(vm target, String key, long value) {
    }
}
