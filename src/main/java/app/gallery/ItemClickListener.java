/*
 * Handles a tap on a GifAdapter row. It reports the item list and the holder's current position to
 * the hosting EditBackgroundActivity, then moves the adapter's selection to the position bound for
 * this row and refreshes both the old and new rows.
 */
package app.gallery;

import android.view.View;

import java.util.List;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final GifAdapter adapter;
    public final GifViewHolder holder;
    /**
     * Bound at bind time; used for the selection, while the activity gets the live adapter
     * position.
     */
    public final int position;

    public ItemClickListener(GifAdapter adapter, GifViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GifAdapter adapter = this.adapter;

        ActivityCallback callback = adapter.callback;

        List items = adapter.items;

        int clickedPos = this.holder.getAdapterPosition();

        // The adapter's callback must be an EditBackgroundActivity or this cast throws
        // ClassCastException.
        EditBackgroundActivity activity = (EditBackgroundActivity) callback;
        activity.onItemAction(items, clickedPos, false);

        int previousSelected = adapter.selectedPosition;

        // The old value is kept before it is overwritten, so notifyItemChanged gets both the
        // previous and the new selection.
        adapter.selectedPosition = this.position;
        adapter.notifyItemChanged(previousSelected);

        int newSelected = adapter.selectedPosition;
        adapter.notifyItemChanged(newSelected);
    }
}
