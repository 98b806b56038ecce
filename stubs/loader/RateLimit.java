// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package loader;

public class RateLimit {
    public RateLimit(int count, long periodMillis) {
    }
}
