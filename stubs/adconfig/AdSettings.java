// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adconfig;

import java.util.Map;

public class AdSettings {
    public static AdSettings instance;
    public Map flags;
}
