/*
 * Decodes the full image at uri, cuts out the rectangle view.getActualCropRect reports, scales it
 * when both output sizes are set, and hands it to CropBitmapTask, run inline on this same thread.
 * Every step sits inside one catch, so a decode, crop or save failure reaches callback.onFailure
 * instead of escaping into the executor.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import imagecrop.ui.CropBitmapTask;
import imagecrop.ui.CropFragment;
import imagecrop.ui.LoggingFailureCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

/**
 * Work run on a CropImageView's executor (kind 4): crops the view's frame out of the full-size
 * image at uri and saves it for the fragment that callback holds. Any failure goes to callback.
 */
public final class IndexedTask implements Runnable {
    public final CropImageView view;
    public final Uri uri;
    public final LoggingFailureCallback callback;
    public final int kind;

    public IndexedTask(CropImageView view, Uri uri, LoggingFailureCallback callback, int kind) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Bitmap source;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null rather than throwing for data it cannot read, so null is
            // turned into an exception here to reach the failure path.
            if (source == null) {
                throw new IOException("Cannot decode image " + uri);
            }
            Rect rect = new Rect();
            // A null rectangle, when no image is shown, throws here and goes to callback. round
            // takes the nearest integers, so 10.4 to 99.6 becomes 10 to 100.
            view.getActualCropRect().round(rect);
            Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
            // Output sizes of 0 keep the cropped size.
            if (view.outputWidth > 0 && view.outputHeight > 0) {
                // Scaling to both set sizes ignores the crop's own ratio; if either size is 0 the
                // crop keeps its pixels.
                cropped = Bitmap.createScaledBitmap(cropped, view.outputWidth, view.outputHeight, true);
            }
            if (view.needsRedraw) {
                // postInvalidate rather than invalidate, because this runs off the main thread.
                view.postInvalidate();
            }
            CropFragment fragment = callback.fragment;
            // Always the same file in the app's files directory, so each crop overwrites the
            // previous one.
            Uri saveUri = Uri.fromFile(new File(fragment.requireContext().getFilesDir(), "Crop Image.jpeg"));
            view.setCompressFormat(fragment.compressFormat);
            // run is called directly, not submitted, so the save happens on this worker thread
            // right after the crop and its failures land in the same catch.
            new CropBitmapTask(view, cropped, saveUri, fragment.cropAction, 0).run();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
