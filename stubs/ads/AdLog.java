// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.battery.ui.BatteryStatusReceiver.
package ads;

public class AdLog {
    public static void info(String message) {
    }
}
