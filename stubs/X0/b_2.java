// Stand-in for an obfuscated library-internal class (not app code) (no such name in the libraries of this
// build); compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package X0;

public class b_2 {
    public void j() {
    }
}
