// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package netlog;

public class Digests {
    public static String digest(String text, String algorithm) {
        return null;
    }
}
