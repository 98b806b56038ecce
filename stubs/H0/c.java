// Stand-in for an obfuscated WorkManager internal class (not served here); compile-only, used by dead merged
// code in app.battery.ui.MultiEventReceiver.
package H0;

import android.content.Intent;

public class c {
    public void g(Intent intent) {
    }
}
