// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package e3;

public class r_2 {
}
