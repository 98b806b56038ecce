package app.gallery;

import android.view.View;
import android.widget.ImageView;

import m0.V_2;

/**
 * Its fields are set by GifAdapter right after the view is inflated.
 */
public final class GifViewHolder extends V_2 {
    public ImageView thumbnail;
    public ImageView selectedMark;

    public GifViewHolder(View view) {
        super(view);
    }
}
