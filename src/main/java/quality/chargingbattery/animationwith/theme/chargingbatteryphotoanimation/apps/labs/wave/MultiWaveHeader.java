/*
 * Animates by invalidating itself: each onDraw advances offset by the time since the previous
 * frame and, while velocity is not 0 and the view is attached, schedules the next frame. The
 * gradient shader is cached by the wave's top edge in shaderTop; setters that change colours or
 * wave height set it to NaN, and because NaN equals nothing the next draw rebuilds the shader.
 * Both waves share one Path and one Paint, redrawn in turn.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gradient-filled wave (start colour at the crest, close colour at the bottom) whose level sits at
 * the progress, a fraction of the height measured from the bottom. A second, paler wave runs
 * behind the first. While attached and with a velocity other than 0 the waves move on every frame.
 */
public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int startColor = 0xFF00C6FF;
    private int closeColor = 0xFF0072FF;
    /** Peak-to-trough height of the wave in dp. */
    private int waveHeight = 20;
    /** The wave moves velocity * 10 dp per second. */
    private float velocity = 10f;
    private float progress = 0.5f;
    /** Distance the wave has moved, in px. */
    private float offset;
    private long lastFrame;
    private float shaderTop = Float.NaN;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int color) {
        startColor = color;
        shaderTop = Float.NaN;
        invalidate();
    }

    public int getCloseColor() {
        return closeColor;
    }

    public void setCloseColor(int color) {
        closeColor = color;
        shaderTop = Float.NaN;
        invalidate();
    }

    /** @return the wave height in dp */
    public int getWaveHeight() {
        return waveHeight;
    }

    /** @param height peak-to-trough height of the wave in dp */
    public void setWaveHeight(int height) {
        waveHeight = height;
        shaderTop = Float.NaN;
        invalidate();
    }

    public float getVelocity() {
        return velocity;
    }

    /** @param velocity speed of the wave; 0 holds it still */
    public void setVelocity(float velocity) {
        // A change away from 0 restarts motion through this invalidate; each draw then schedules
        // the next.
        this.velocity = velocity;
        invalidate();
    }

    /** @param progress level of the wave from the bottom, 0 (empty) to 1 (full) */
    public void setProgress(float progress) {
        // Not clamped: above 1 the level rises past the top edge, below 0 it sinks under the
        // bottom.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With lastFrame at 0 the first draw after attaching moves nothing, so time spent detached
        // does not make the wave jump.
        lastFrame = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0)
            return;
        long now = SystemClock.uptimeMillis();
        if (lastFrame != 0)
            offset += velocity * 10f * density * (now - lastFrame) / 1000f;
        lastFrame = now;

        // Half the peak-to-trough height: 20 dp at density 2 swings 20 px either side of the
        // level.
        float amplitude = waveHeight * density / 2f;
        // The wave's centre line measured from the top: progress 0.5 on a 400 px tall view puts it
        // at 200.
        float level = h * (1f - progress);
        float top = level - amplitude;
        // Progress, wave height and view height all move the highest crest, so comparing top
        // catches all three; colour changes leave top alone, which is why those setters set
        // shaderTop to NaN.
        if (top != shaderTop) {
            shaderTop = top;
            paint.setShader(new LinearGradient(0, top, 0, h, startColor, closeColor, Shader.TileMode.CLAMP));
        }
        // The wave length is the view's width, so one full crest and trough show at a time.
        paint.setAlpha(110);
        // The back wave moves at 0.7 of the front's speed and starts half a wave length ahead, so
        // the two drift in and out of phase; alpha 110 of 255 makes it paler.
        drawWave(canvas, w, h, level, amplitude, offset * 0.7f + w / 2f);
        paint.setAlpha(255);
        drawWave(canvas, w, h, level, amplitude, offset);

        // Frames stop when velocity is 0 or the view is detached; the next invalidate draws again
        // and resumes them.
        if (velocity != 0 && isAttachedToWindow())
            postInvalidateOnAnimation();
    }

    private void drawWave(Canvas canvas, int w, int h, float level, float amplitude, float shift) {
        path.reset();
        // The path starts at the bottom-left, follows the wave and closes along the bottom, so
        // everything below the wave is filled.
        path.moveTo(0, h);
        float step = 4 * density;
        // Steps of 4 dp; running one step past w puts the last point at or beyond the right edge,
        // so no gap shows there.
        for (float x = 0; x < w + step; x += step) {
            // One period per view width: x + shift equal to w is a full turn, so a shift of
            // exactly w looks the same as none.
            double angle = 2 * Math.PI * (x + shift) / w;
            path.lineTo(x, level + amplitude * (float) Math.sin(angle));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
