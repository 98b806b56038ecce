/*
 * Turns touches that land outside a dialog's content area into events the dialog handles as
 * outside touches, offsetting the content bounds by the given rectangle's left and top.
 */
package app.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int left = content.getLeft() + this.left;
        int top = content.getTop() + this.top;

        // Touches inside the shifted content bounds return false, so the view processes them
        // normally.
        if (new RectF(left, top, content.getWidth() + left, content.getHeight() + top).contains(event.getX(), event.getY())) return false;

        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 any action, including the ACTION_OUTSIDE just set, becomes ACTION_DOWN
        // placed just past the window touch slop on both axes; for example, slop 16 gives (-17,
        // -17).
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            obtain.setLocation(-slop - 1, (-slop) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);

    }
}
