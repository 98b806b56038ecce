/*
 * Links a download's outcome to the editing screen. On success it saves the file as the circle GIF
 * and marks the row selected; on failure it only logs.
 */
package app.actions;

import android.util.Log;

import app.gallery.DownloadGifAdapter;
import app.gallery.DownloadViewHolder;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

/**
 * Outcome of one row's download. A downloaded GIF becomes the circle GIF and the selected row,
 * as a tap on an already downloaded row does.
 */
public final class ItemListener {
    public final DownloadGifAdapter adapter;
    public final int position;
    /** The download's target, which DownloadClickListener has just recorded on the adapter. */
    public final String path;

    /** The row's own views are left to the list refresh (AdapterListener). */
    public ItemListener(DownloadGifAdapter adapter, DownloadViewHolder holder, int position) {
        this.adapter = adapter;
        this.position = position;
        // The path is read here at construction, so the callback keeps the file recorded for this
        // download even if the adapter's currentFile changes before the download ends.
        this.path = adapter.currentFile.getPath();
    }

    public final void onDownloadComplete() {
        ((EditBackgroundActivity) adapter.callback).saveCircleGif(position, path);
        // This is set after saveCircleGif, and the list refresh that DownloadTask posts right
        // after this call draws the selection mark from it.
        adapter.selectedPosition = position;
    }

    public final void onError() {
        Log.e("ItemListener", "GIF " + position + " was not downloaded");
    }
}
