// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adcache;

import android.content.SharedPreferences;

public class CacheEditor {
    public Object lock;
    public SharedPreferences.Editor prefs;

    public void flush() {
    }
}
