// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package p2;

public class m0_2 {
    public void w(Runnable task) {
    }
}
