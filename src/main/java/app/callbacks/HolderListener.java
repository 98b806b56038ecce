/*
 * Updates one row's views on the main thread as download progress arrives. Only the row's holder
 * is kept.
 */
package app.callbacks;

import android.view.View;
import app.gallery.DownloadViewHolder;

/**
 * Shows a download's progress on its row: the ring appears in place of the download icon and
 * fills to the percentage received.
 */
public final class HolderListener {
    public final DownloadViewHolder holder;

    /** The kind is 6, the only one built (DownloadClickListener). */
    public HolderListener(DownloadViewHolder holder, int kind) {
        this.holder = holder;
    }

    public final void onProgress(int percent) {
        holder.downloadIcon.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        // Visibility is set again on every call, which does no harm. A later refresh of the list
        // resets both views.
        holder.progressBar.setProgress(percent);
    }
}
