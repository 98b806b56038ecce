// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package p2;

public class C_2 {
    public static Object R0;
}
