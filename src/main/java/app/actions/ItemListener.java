package app.actions;

import android.util.Log;

import java.io.File;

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

    /** The row's own views are left to the list refresh (AdapterListener). */
    public ItemListener(DownloadGifAdapter adapter, DownloadViewHolder holder, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onDownloadComplete() {
        String path = adapter.context.getFilesDir() + File.separator + "GIF_Folder" + File.separator
                + adapter.filePrefix + position + ".gif";
        ((EditBackgroundActivity) adapter.callback).saveCircleGif(position, path);
        adapter.selectedPosition = position;
    }

    public final void onError() {
        Log.e("ItemListener", "GIF " + position + " was not downloaded");
    }
}
