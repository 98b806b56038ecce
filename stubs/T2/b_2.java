// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal enum (not served here);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package T2;

public enum b_2 {
    UNKNOWN,
    REQUIRED
}
