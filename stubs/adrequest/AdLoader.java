// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package adrequest;

import android.os.Bundle;

public class AdLoader {
    public Object target;

    public Response load(Object target, Object request, String format, Object a, Object b, int flags,
            Object c, Bundle extras, Object d) {
        return null;
    }

    public static class Response {
        public Result b;
    }

    public static class Result {
        public Object e() {
            return null;
        }
    }
}
