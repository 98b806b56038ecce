/*
 * Draws ten fixed colours as equal cells across the view's width and turns a lifted finger into a
 * selection. onTouchEvent maps the x position to a cell index, stores it in selected, reports that
 * colour to the listener and invalidates; onDraw then paints that cell full height with the
 * border. selected starts at -1, so no cell is highlighted before the first tap, and the listener
 * is only called on a tap, never when it is set.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import color.ColorListener;

/**
 * A horizontal strip of colour cells. A tap selects the cell under the finger and hands its colour
 * to the listener; the selected cell is drawn full height with a white border, the others inset.
 */
public class LineColorPicker extends View {
    /**
     * The order fixes each colour's cell: index i spans i to i+1 cell widths in both onDraw and
     * onTouchEvent, and adding a colour narrows every cell.
     */
    private static final int[] COLORS = {
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63
    };
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = -1;
    private ColorListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(0xFFFFFFFF);
        // A 2 dp stroke converted to pixels; at density 3 it is 6 px wide.
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(ColorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 40 dp floor: resolveSize returns it under UNSPECIFIED, caps it at the parent's size
        // under AT_MOST, and lets an EXACTLY height win.
        int minHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) COLORS.length;
        float h = getHeight();
        // Unselected cells lose a sixth of the height at top and bottom; on a 60 px tall view they
        // run from 10 to 50.
        float inset = h / 6f;
        for (int i = 0; i < COLORS.length; i++) {
            fill.setColor(COLORS[i]);
            if (i == selected) {
                canvas.drawRect(i * cell, 0, (i + 1) * cell, h, fill);
                // A stroke straddles its rectangle's edge, so insetting by half the stroke keeps
                // the whole border inside the cell.
                float half = border.getStrokeWidth() / 2f;
                canvas.drawRect(i * cell + half, half, (i + 1) * cell - half, h - half, border);
            } else {
                canvas.drawRect(i * cell, inset, (i + 1) * cell, h - inset, fill);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On a 500 px wide view, x = 260 gives 260 * 10 / 500 = 5.2, cast to cell 5. A finger
            // lifted beyond either edge gives an index outside 0 to 9, which the clamp below pulls
            // back to the first or last cell.
            int index = (int) (event.getX() * COLORS.length / getWidth());
            selected = Math.max(0, Math.min(COLORS.length - 1, index));
            if (listener != null)
                listener.onColorChanged(COLORS[selected]);
            invalidate();
            performClick();
        }
        // Returning true for every action, DOWN included, keeps the rest of the gesture, UP among
        // them, coming to this view.
        return true;
    }

    /**
     * Delegates unchanged; onTouchEvent calls it on each tap so click listeners and the
     * accessibility click event still fire.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
