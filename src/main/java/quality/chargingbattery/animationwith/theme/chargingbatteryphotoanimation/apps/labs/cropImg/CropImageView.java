/*
 * Keeps the crop frame in view coordinates (displayRect) and converts it to source pixels on
 * request. layoutFrame derives the frame from getImageRect, the image's on-screen box under the
 * FIT_CENTER matrix, and runs on every layout, in applyDrawable and in setCropMode;
 * getActualCropRect reverses the same scale for the crop task. imageWidth must be set before an
 * image counts as shown, because getImageRect returns null while it is 0. The public fields are
 * written by outside callers and read by the crop task on the executor's thread.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import imagecrop.ui.AspectRatio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image fitted to the view with a crop frame over it; the part outside the frame is
 * dimmed. The frame is the largest rectangle of the crop mode's ratio centred in the image. Loading
 * (CropLoader) and cropping (IndexedTask) run on {@link #executor}; their results come back to the
 * main thread through {@link #mainHandler}.
 */
public class CropImageView extends ImageView {
    /** Runs the load and crop tasks one at a time, off the main thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Posts task results back to the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Size of the saved image; 0 for either keeps the cropped size. */
    public int outputWidth;
    public int outputHeight;
    /** The frame on screen, in view coordinates; null until an image is shown. */
    public RectF displayRect;
    /** True while a frame animation sets displayRect; layout then leaves the frame alone. */
    public boolean animating;
    /** Set by setDebug: asks for a redraw after each crop. */
    public boolean needsRedraw;
    /** The frame to place when the image is shown, in source image pixels; null gives the centred frame. */
    public RectF displayState;
    /** The frame a loader hands over with its image; moved into displayState when the image is shown. */
    public RectF pendingDisplayState;
    /** Format the crop is saved in. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /** The shown image's URI and its size in pixels before any down-sampling for display. */
    public Uri sourceUri;
    /**
     * These must be the full source size: getActualCropRect scales view coordinates by imageWidth,
     * and the crop task cuts that rectangle out of the fully decoded image.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Only RATIO_9_16 gives a fixed ratio in layoutFrame; any other mode takes the image box's own
     * ratio.
     */
    private AspectRatio cropMode = AspectRatio.RATIO_9_16;
    /**
     * Kept within (0, 1] by setInitialFrameScale.
     */
    private float initialFrameScale = 1f;
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // layoutFrame and getImageRect depend on FIT_CENTER: the whole image visible, scaled by
        // one factor and centred.
        setScaleType(ScaleType.FIT_CENTER);
        // The 0xAA alpha dims the area outside the frame to roughly two thirds opacity.
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows a loaded image and places the frame on it.
     */
    public static void applyDrawable(CropImageView view, BitmapDrawable drawable) {
        // The drawable must be set before layoutFrame, which reads it through getImageRect; before
        // the first layout getWidth is 0, so layoutFrame returns and onLayout places the frame
        // later.
        view.setImageDrawable(drawable);
        view.layoutFrame();
        view.invalidate();
    }

    public void setCropMode(AspectRatio mode) {
        this.cropMode = mode;
        // Rebuilds the frame at once unless displayState holds a saved frame or an animation is
        // running.
        layoutFrame();
        invalidate();
    }

    /**
     * Scale of the first frame against the largest frame of the ratio. Values outside (0, 1], such
     * as the 0 CropFragment passes, give the full size.
     */
    public void setInitialFrameScale(float scale) {
        // 0.8 gives a frame 80 percent of the largest width; 0, negatives and 1.5 all become 1.
        this.initialFrameScale = scale > 0f && scale <= 1f ? scale : 1f;
    }

    /**
     * Debug mode only asks for a redraw after each crop; this view draws no debug output.
     */
    public void setDebug(boolean debug) {
        this.needsRedraw = debug;
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        this.compressFormat = format;
    }

    public Uri getSourceUri() {
        return this.sourceUri;
    }

    /**
     * The frame in source image pixels, inside the image; null while no image is shown.
     */
    public RectF getActualCropRect() {
        RectF imageRect = getImageRect();
        if (imageRect == null || displayRect == null) {
            return null;
        }
        // Source pixels per view pixel; FIT_CENTER scales both axes alike, so one factor serves
        // both. A 1080 px wide image shown 540 px wide gives 2.
        float scale = imageWidth / imageRect.width();
        // Clamping to the image bounds keeps a frame that spills past the image from giving a
        // rectangle outside the bitmap.
        return new RectF(
                Math.max(0f, (displayRect.left - imageRect.left) * scale),
                Math.max(0f, (displayRect.top - imageRect.top) * scale),
                Math.min(imageWidth, (displayRect.right - imageRect.left) * scale),
                Math.min(imageHeight, (displayRect.bottom - imageRect.top) * scale));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass recomputes the frame, so a size change moves it onto the new image box;
        // only the animating flag keeps it from overriding a running animation.
        layoutFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = displayRect;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Four bands around the frame: full-width strips above and below, then left and right
        // strips only between frame.top and frame.bottom, so the corners are not dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, overlayPaint);
        canvas.drawRect(0, frame.bottom, width, height, overlayPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, overlayPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * After shutdown the executor refuses new tasks with RejectedExecutionException, and since the
     * field is final a reattached view keeps the stopped executor.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Queued tasks still run; the thread ends after them.
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Places the frame: the saved frame in displayState if there is one, else the largest
     * rectangle of the crop ratio centred in the image, scaled by the initial frame scale.
     */
    private void layoutFrame() {
        RectF imageRect = getImageRect();
        // While animating, displayRect belongs to the animation, so a layout pass must not snap it
        // back.
        if (imageRect == null || animating) {
            return;
        }
        if (displayState != null) {
            // displayState is in source pixels: for a 2000 px wide image shown 500 px wide the
            // scale is 0.25, so a saved left of 400 lands 100 px right of the image's left edge.
            float scale = imageRect.width() / imageWidth;
            displayRect = new RectF(imageRect.left + displayState.left * scale, imageRect.top + displayState.top * scale,
                    imageRect.left + displayState.right * scale, imageRect.top + displayState.bottom * scale);
            return;
        }
        // Width over height; modes other than 9:16 are not used by the app and frame the whole image.
        float ratio = cropMode == AspectRatio.RATIO_9_16 ? 9f / 16f : imageRect.width() / imageRect.height();
        // The widest frame of the ratio that fits both dimensions: for a 1000 by 1000 image box at
        // 9:16, 1000 * 0.5625 = 562.5 is narrower than 1000, so the frame is 562.5 by 1000 before
        // the initial scale.
        float frameWidth = Math.min(imageRect.width(), imageRect.height() * ratio) * initialFrameScale;
        float frameHeight = frameWidth / ratio;
        // Centred on the image box rather than the view, so padding and letterboxing never push
        // the frame off the image.
        displayRect = new RectF(imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
                imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2);
    }

    /**
     * Where the image is drawn, in view coordinates; null before an image is shown and laid out.
     */
    private RectF getImageRect() {
        Drawable drawable = getDrawable();
        // imageWidth 0 means the source size is not yet known; a zero-width view has not been laid
        // out, so its matrix does not yet place the image.
        if (drawable == null || getWidth() == 0 || imageWidth == 0) {
            return null;
        }
        // The drawable's intrinsic size, which may be down-sampled, is mapped through the view's
        // image matrix; that matrix works inside the padded content area, hence the padding offset
        // afterwards.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
