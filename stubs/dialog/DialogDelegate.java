// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package dialog;

import com.google.android.gms.internal.ads.pf;

public class DialogDelegate {
    public pf adController;
}
