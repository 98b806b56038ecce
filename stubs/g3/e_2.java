// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package g3;

public class e_2 {
    public d_2 a(Object repoInfo) {
        return null;
    }
}
