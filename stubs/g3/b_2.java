// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package g3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
