// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in work.TaskRunnable.
package scroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollAnimator scroller;
    public View targetView;
    public ListView listView;

    public boolean shouldAnimate() {
        return false;
    }
}
