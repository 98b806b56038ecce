package app.gallery;

import android.view.View;
import android.widget.ImageView;

import m0.V_2;

/**
 * Its fields are set by ImageAdapter right after the view is inflated.
 */
public final class ImageViewHolder extends V_2 {
    public ImageView thumbnail;
    public ImageView deleteButton;

    public ImageViewHolder(View view) {
        super(view);
    }
}
