// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package p2;

public class T_2 {
    public Channel E;
    public Channel J;

    public static class Channel {
        public void f(String message) {
        }
    }
}
