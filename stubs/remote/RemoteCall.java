// Stand-in for a Google Play services client / sign-in internal interface, renamed (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
