/*
 * RecyclerView adapter for a grid of GIF thumbnails given as strings, with one row marked as
 * selected. Binding loads each item through Glide with centre cropping. It also attaches an
 * ItemClickListener that reports the tap to the activity and moves selectedPosition. The fields
 * are public and have no constructor, so the caller must assign items, context and callback before
 * the list is shown.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

public final class GifAdapter extends RecyclerView.Adapter {
    public ActivityCallback callback;
    public List items;
    public Context context;
    /**
     * -1 means no row is marked; any other value marks the row at that position.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GifViewHolder h = (GifViewHolder) holder;

        ImageView selectedMark = h.selectedMark;

        // Hidden first, so a recycled holder does not keep an earlier row's mark.
        selectedMark.setVisibility(View.GONE);

        int previousSelected = this.selectedPosition;

        if (previousSelected != -1 && position == previousSelected) {
            selectedMark.setVisibility(View.VISIBLE);
        }

        Glide.with(this.context)
                .load((String) this.items.get(position))
                .centerCrop()
                .into(h.thumbnail);

        h.itemView.setOnClickListener(new ItemClickListener(this, h, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_gif_grid, parent, false);

        GifViewHolder holder = new GifViewHolder(view);

        holder.thumbnail   = view.findViewById(R.id.item_thumbnail);

        holder.selectedMark = view.findViewById(R.id.item_selected_mark);

        return holder;
    }
}
