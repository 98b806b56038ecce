// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package f0;

public class a_2 {
    public static String j(StringBuilder builder, String value, String suffix) {
        return null;
    }

    public static void y(Object value) {
    }
}
