// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal class (not served here);
// compile-only, used by app.splash.SplashCallback.prepareSplash (reached only if the app's ad manager calls
// it; a() and b() return false, so it takes the no-ad branch).
package l2;

public class S_2 {
    public g_2 a;

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }
}
