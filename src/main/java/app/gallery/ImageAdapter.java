/*
 * RecyclerView adapter for a list of GIF paths that can be opened or deleted. Each row loads its
 * path as a centre-cropped GIF and gets two ImageClickListener instances. Action 0 goes on the row
 * and action 1 on the delete button, and both report to the OnItemActionListener callback, which
 * must be set along with items and context.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

public final class ImageAdapter extends RecyclerView.Adapter {
    public List items;

    public OnItemActionListener callback;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder h = (ImageViewHolder) holder;

        // If the cast or load throws, the stack trace is printed and the row gets no tap listener,
        // but the delete button below is still wired.
        try {
            String path = (String) this.items.get(position);

            Glide.with(this.context).asGif().load(path).centerCrop().into(h.thumbnail);

            h.itemView.setOnClickListener(new ImageClickListener(this, h, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }

        h.deleteButton.setOnClickListener(new ImageClickListener(this, h, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image_delete, parent, false);

        ImageViewHolder holder = new ImageViewHolder(view);

        holder.thumbnail    = view.findViewById(R.id.item_thumbnail);
        holder.deleteButton = view.findViewById(R.id.item_delete_button);

        return holder;
    }
}
