// Stand-in for a Firebase components internal class, renamed (not served here); compile-only, used by dead
// merged code in app.dependency.ExecutorRegistration.
package checks;

public class Preconditions {
    /**
     * No check here, so null passes silently; the Firebase components precondition throws
     * NullPointerException.
     */
    public static void checkNotNullValue(Object value, String message) {
    }
}
