/*
 * Holds a grid row's thumbnail and selection mark, filled by GifAdapter.onCreateViewHolder.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectedMark;

    public GifViewHolder(View view) {
        super(view);
    }
}
