// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.battery.ui.BatteryStatusReceiver.
package ads;

public class AdLogger {
    public static Object lock;
    public static boolean debugLoggingEnabled;
    public static boolean debugLoggingChecked;
}
