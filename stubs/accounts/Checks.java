// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package accounts;

public class Checks {
    public static void checkMainThread(String message) {
    }

    public static void checkNotNull(Object value) {
    }
}
