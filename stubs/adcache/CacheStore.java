// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adcache;

public class CacheStore {
    public CacheEditor editor;

    public static String encode(String content) {
        return null;
    }

    public boolean isBlocked() {
        return false;
    }
}
