// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package F3;

public class c {
}
