// Stand-in for an AndroidX internal (the shrunk LocalBroadcastManager-style receiver registry),
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver (kind 2).
package G1;

public class E_2 {
    public Object z;
}
