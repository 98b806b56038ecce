/*
 * Holds the four views of an item_gif_download row for ThumbnailAdapter, which fills the fields
 * after construction and keeps two of them hidden.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.RingProgressBar;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectedIcon;
    public ImageView downloadIcon;
    public RingProgressBar progressBar;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
