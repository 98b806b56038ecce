// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package p2;

public class o0_2 {
    public T_2 B;
    public m0_2 C;
    public Config z;

    public static void l(Object component) {
    }

    public static class Config {
        public boolean w(String name, Object flag) {
            return false;
        }
    }
}
