/*
 * The background half of saving a crop. It compresses the bitmap at full quality into the file
 * behind uri, then posts the next step to the crop view's main-thread handler. A write failure
 * returns before the post, so the next step never runs after a failure.
 */
package imagecrop.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import app.splash.SplashCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

import work.TaskRunnable;

/**
 * Save step of a crop (kind 0): writes bitmap to the file that uri (a file: URI) names, in the
 * view's compress format, then runs TaskRunnable kind 5 on the main thread, which hands the saved
 * file to callback's fragment. A failed write is only printed.
 */
public final class CropBitmapTask implements Runnable {
    public final CropImageView view;
    public final Bitmap bitmap;
    public final Uri uri;
    public final SplashCallback callback;
    public final int kind;

    public CropBitmapTask(CropImageView view, Bitmap bitmap, Uri uri, SplashCallback callback, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.uri = uri;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (OutputStream out = new FileOutputStream(uri.getPath())) {
            // Quality 100 is the highest setting, and PNG ignores the quality value.
            bitmap.compress(view.compressFormat, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // TaskRunnable receives this task, so the next step can read view, uri and callback from
        // it.
        view.mainHandler.post(new TaskRunnable(this, 5));
    }
}
