// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package y3;

public class b_2 {
    public Object get() {
        return null;
    }
}
