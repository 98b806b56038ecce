/*
 * Decodes an image for the crop view off the main thread, in two passes. The first reads only the
 * dimensions; the second decodes a bitmap downsampled by a power of two. The original width and
 * height are handed to the view along with the bitmap, so the view can relate the smaller bitmap's
 * pixels to the full image. Any exception, including a decode that returns null, goes to the
 * failure callback on this worker thread.
 */
package imagecrop.ui;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

/**
 * Loads the image at uri on the view's executor and posts it back to the main thread, where the
 * view shows it with its frame. A frame saved earlier (source image pixels) is placed again; null
 * gives the centred frame. Failures go to callback.
 */
public final class CropLoader implements Runnable {
    public final CropImageView view;
    public final Uri uri;
    public final RectF frameRect;
    public final FailureCallback callback;

    public CropLoader(CropImageView view, Uri uri, RectF frameRect, FailureCallback callback) {
        this.view = view;
        this.uri = uri;
        this.frameRect = frameRect;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ContentResolver resolver = view.getContext().getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled
            // in. The stream is opened again afterwards because this one is used up.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            // Halves the size while the image stays at least as large as the screen, so large
            // photos fit in memory; the crop itself is taken from the full-size source.
            int screenSize = Math.max(view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
            BitmapFactory.Options sampled = new BitmapFactory.Options();
            sampled.inSampleSize = 1;
            // Doubles the sample size while the next halving still leaves at least screenSize. For
            // example, an 8000-pixel side on a 2340-pixel screen gives 2, since 8000 / 2 = 4000
            // passes the test and 8000 / 4 = 2000 does not.
            while (Math.max(imageWidth, imageHeight) / (sampled.inSampleSize * 2) >= screenSize) {
                sampled.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, sampled);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + uri);
            }
            // Written on the worker thread and read back in the post below, which copies it into
            // displayState.
            view.pendingDisplayState = frameRect;
            view.mainHandler.post(() -> {
                // All view state changes inside the post, on the main thread, and before
                // applyDrawable, so the drawable is applied with the new source and frame already
                // set.
                view.sourceUri = uri;
                view.imageWidth = imageWidth;
                view.imageHeight = imageHeight;
                view.displayState = view.pendingDisplayState;
                CropImageView.applyDrawable(view, new BitmapDrawable(view.getResources(), bitmap));
            });
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
