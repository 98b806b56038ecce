// Stand-in for an obfuscated WorkManager internal class (not served here); compile-only, used by dead merged
// code in app.battery.ui.MultiEventReceiver.
package H0;

public class f {
    public static String j;

    public Object f() {
        return null;
    }

    public void c(Object state) {
    }
}
