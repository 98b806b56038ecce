/*
 * Animates the rectangle a CropImageView displays, moving it from a start rectangle to an end one.
 * onAnimationStart marks the view as animating. Each update moves the rectangle by a fraction of
 * the per-edge offsets and redraws. onAnimationEnd sets the exact end rectangle and clears the
 * flag.
 */
package imagecrop.ui;

import android.graphics.RectF;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

public final class CropAnimationListener implements AnimationCallback {
    public final CropImageView cropView;
    public final RectF startRect;
    public final float leftScale;
    public final float topScale;
    public final float rightScale;
    public final float bottomScale;
    public final RectF endRect;

    public CropAnimationListener(CropImageView cropImageView, RectF startRect, float leftScale, float topScale, float rightScale, float bottomScale, RectF endRect) {
        this.cropView = cropImageView;
        this.startRect = startRect;
        this.leftScale = leftScale;
        this.topScale = topScale;
        this.rightScale = rightScale;
        this.bottomScale = bottomScale;
        this.endRect = endRect;
    }

    @Override // imagecrop.ui.AnimationCallback
    public final void onAnimationStart() {
        this.cropView.animating = true;
    }

    @Override // imagecrop.ui.AnimationCallback
    public final void onAnimationUpdate(float fraction) {
        RectF rectF = this.startRect;
        // Each edge is its start value plus offset times fraction, so left 10, leftScale 40 and
        // fraction 0.25 give a new left of 20. A new RectF is built for every frame, because
        // startRect must stay unchanged for the frames that follow.
        RectF rectF2 = new RectF(rectF.left + (this.leftScale * fraction), rectF.top + (this.topScale * fraction), rectF.right + (this.rightScale * fraction), rectF.bottom + (this.bottomScale * fraction));
        CropImageView cropImageView = this.cropView;
        cropImageView.displayRect = rectF2;
        cropImageView.invalidate();
    }

    @Override // imagecrop.ui.AnimationCallback
    public final void onAnimationEnd() {
        CropImageView cropImageView = this.cropView;
        // Setting endRect directly keeps the final frame exact even when the last reported
        // fraction was below 1.
        cropImageView.displayRect = this.endRect;
        cropImageView.invalidate();
        cropImageView.animating = false;
    }
}
