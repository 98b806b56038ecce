/*
 * Holds a row's thumbnail and delete button, filled by ImageAdapter.onCreateViewHolder.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView deleteButton;

    public ImageViewHolder(View view) {
        super(view);
    }
}
