// Stand-in for an obfuscated Firebase internal interface (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package y3;

public interface a_2 {
    void b(b_2 task);
}
