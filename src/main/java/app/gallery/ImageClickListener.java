/*
 * Forwards a tap on an ImageAdapter row to the adapter's OnItemActionListener, with isDelete false
 * for action 0 and true for any other action value.
 */
package app.gallery;

import android.view.View;

import java.util.List;

/**
 * One class serves both taps. Both pass the holder's adapter position to the adapter's callback.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int action;
    public final ImageAdapter adapter;
    public final ImageViewHolder holder;

    public ImageClickListener(ImageAdapter adapter, ImageViewHolder holder, int action) {
        this.action = action;
        this.adapter  = adapter;
        this.holder   = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                ImageAdapter imgAdapter = this.adapter;
                OnItemActionListener thumbCb = imgAdapter.callback;

                List thumbList = imgAdapter.items;

                // The live adapter position is read at click time, so it stays correct after rows
                // above were removed or inserted.
                int thumbPos = this.holder.getAdapterPosition();

                thumbCb.onItemAction(thumbList, thumbPos, false);
                return;
            }
            // ImageAdapter passes 1 for the delete button; every non-zero action lands here.
            default:
                ImageAdapter imgAdapter = this.adapter;

                OnItemActionListener callback = imgAdapter.callback;
                List items = imgAdapter.items;

                int deletePos = this.holder.getAdapterPosition();

                callback.onItemAction(
                    items,
                    deletePos,
                    true
                );
        }
    }
}
