// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.splash.SplashCallback.
package M;

public class g_2 {
}
