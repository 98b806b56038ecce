/*
 * Holds the four views of an item_gif_download row; the constructor only passes the view up, and
 * DownloadGifAdapter.onCreateViewHolder fills the fields.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.RingProgressBar;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectedIcon;
    public ImageView downloadIcon;
    public RingProgressBar progressBar;

    public DownloadViewHolder(View view) {
        super(view);
    }
}
