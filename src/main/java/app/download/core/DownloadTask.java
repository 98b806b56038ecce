/*
 * Runs one ImageRequest from start to end on a worker thread. It opens the HTTP connection with
 * the request's timeout and user agent, streams the body to disk, and posts whole-percent progress
 * to the row's HolderListener. When it ends, whether or not it succeeded, the request is removed
 * from DownloadManager's map. A single main-thread post then gives the ItemListener the outcome
 * and has the AdapterListener refresh the list. priority and sequence are copied from the request
 * at construction for ordering in the queue.
 */
package app.download.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.model.Priority;
import app.download.request.ImageRequest;

/**
 * Fetches one request over HTTP into dirPath/fileName on a pool thread. Progress, the outcome and
 * the end are posted to the main thread. A failed download leaves no file behind, because the
 * file's existence marks a GIF as downloaded.
 */
public final class DownloadTask implements Runnable {
    public final ImageRequest request;
    public final Priority priority;
    public final int sequence;

    public DownloadTask(ImageRequest request) {
        this.request = request;
        this.priority = request.priority;
        this.sequence = request.sequenceNumber;
    }

    @Override
    public final void run() {
        ImageRequest request = this.request;
        // Listeners touch views, so every callback goes through this handler on the main looper
        // instead of running on the pool thread.
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(request.dirPath, request.fileName);
        boolean done = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.timeout);
            connection.setReadTimeout(request.timeout);
            connection.setRequestProperty("User-Agent", request.userAgent);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    // Any status other than 200, such as 204 or 206, counts as a failure. The
                    // catch below then deletes whatever file exists.
                    throw new IOException("HTTP " + code + " for " + request.url);
                }
                // This is -1 when the server sends no length. The percent step below is then
                // skipped.
                long total = connection.getContentLengthLong();
                // Creates dirPath if it is missing and ignores the result. A failure to create it
                // shows up as an exception from FileOutputStream.
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long received = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        received += read;
                        // Each new whole percent is posted once. Without a length none is; the
                        // list refresh at the end still hides the ring.
                        if (total > 0) {
                            // Multiplying first keeps whole percents: 4,096 of 10,000 bytes gives
                            // 409,600 / 10,000 = 40. Long arithmetic keeps the product from
                            // overflowing for large files.
                            int percent = (int) (received * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                // The lambda captures this iteration's percent, and the listener
                                // runs later on the main thread with that value.
                                main.post(() -> request.holderListener.onProgress(percent));
                            }
                        }
                    }
                }
                done = true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("DownloadTask", "download failed: " + request.url, e);
            // This runs for every failure, including a partial write, so a half-written file never
            // counts as downloaded.
            file.delete();
        }

        boolean completed = done;
        // The two-argument remove drops the entry only if it still maps to this request, so a
        // newer request under the same id is left alone.
        DownloadManager.getInstance().requests.remove(request.downloadId, request);
        main.post(() -> {
            if (completed) {
                request.itemListener.onDownloadComplete();
            } else {
                request.itemListener.onError();
            }
            // This runs after the outcome callback in the same post, so the refresh sees the
            // selection that ItemListener has just set.
            request.adapterListener.onDownloadEnd();
        });
    }
}
