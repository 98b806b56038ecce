// Stand-in for an obfuscated WorkManager internal class (not served here); compile-only, used by dead merged
// code in app.battery.ui.MultiEventReceiver.
package A0;

public class q_2 {
    public static q_2 c() {
        return null;
    }

    public void a(String tag, String message) {
    }
}
