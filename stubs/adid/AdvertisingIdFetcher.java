// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package adid;

import android.content.Context;

import connection.AdvertisingException;

import java.io.IOException;

public class AdvertisingIdFetcher {
    public static Object getInfo(Context context) throws IOException, AdvertisingException {
        return null;
    }
}
