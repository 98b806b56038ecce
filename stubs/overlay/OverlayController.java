// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package overlay;

import android.app.Activity;

public class OverlayController {
    public boolean shouldFinish;
    public Activity activity;
}
