/*
 * Recomputes a square, centred box from the current size on every draw and paints the track and
 * then the arc into it, so progress is the only state; setProgress stores the value unchecked and
 * invalidates.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a download's progress from 0 to 100: a pale full ring with an arc over it that
 * starts at the top and runs clockwise by progress * 3.6 degrees.
 */
public class RingProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(0x66FFFFFF);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xFF29B6F6);
    }

    /** @param progress percent done, 0 to 100 */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ring.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke because strokes straddle their path; without it the ring's
        // outer edge would be clipped. A 100 by 60 view with 12 px strokes gives bounds from 26,6
        // to 74,54.
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        bounds.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(bounds, ring);
        // -90 degrees is twelve o'clock, so progress 25 sweeps 90 degrees to three o'clock; values
        // over 100 sweep past a full turn and negative ones run anticlockwise.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, arc);
    }
}
