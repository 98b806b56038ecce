// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package l4;

public class b_2 {
    public static Object d;
}
