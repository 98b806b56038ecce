// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package client;

public class ServiceClient {
    public Object getService() {
        return null;
    }
}
