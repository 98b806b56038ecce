// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package g3;

public class d_2 {
    public Reference a() {
        return null;
    }

    public static class Reference {
        public void a(Object listener) {
        }
    }
}
