/*
 * Turns the end of any download into a full redraw of the online list. It runs on the main thread,
 * where DownloadTask posts it.
 */
package app.events;

import app.gallery.DownloadGifAdapter;

/**
 * Refreshes the online GIF list when a download has ended, either way. Binding again hides the
 * ring and shows each row's download icon and selection mark from the files and the selection.
 */
public final class AdapterListener {
    public final DownloadGifAdapter adapter;

    /** The kind is 7, the only one built (DownloadClickListener). */
    public AdapterListener(DownloadGifAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    public final void onDownloadEnd() {
        // Every row is redrawn, not just the finished one, because the selection may have moved.
        adapter.notifyDataSetChanged();
    }
}
