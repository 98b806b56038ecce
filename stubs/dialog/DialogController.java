// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package dialog;

import android.app.Dialog;

public class DialogController {
    public Dialog dialog;
}
