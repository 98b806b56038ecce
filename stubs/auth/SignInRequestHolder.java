// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package auth;

import dialog.SignInRequest;

import java.util.Set;

public class SignInRequestHolder {
    public SignInRequest request;
    public Set scopes;
    public Client client;

    public static class Client {
        public void disconnect() {
        }
    }
}
