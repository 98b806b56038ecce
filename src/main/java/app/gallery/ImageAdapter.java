package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

/**
 * Lists image paths, each with a delete button. Both kinds of tap go through callback.
 */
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
        // Cast the ViewHolder to the correct type
        ImageViewHolder h = (ImageViewHolder) holder;

        // Failures while loading or attaching the item listener are only printed. The delete
        // button below is still wired.
        try {
            // 1) Start an image request for this context
            RequestBuilder request = Glide.with(this.context).asGif();

            // 2) The item at this position is the image path
            Object pathObj = this.items.get(position);
            // A non-String item throws ClassCastException, which is caught below, so this bind
            // attaches no new item listener.
            String path = (String) pathObj;

            // 3) Load the path and apply the extra request option
            RequestBuilder g = (RequestBuilder) request.load(path).centerCrop();

            // 4) Load the image into the thumbnail view
            g.into(h.thumbnail);


            ImageAdapter outer = this;
            ImageViewHolder viewHolder = h;
            // Action 0 makes the listener report a plain tap.
            int code = 0;


            View itemView = h.itemView;

            // 5) Attach an ImageClickListener(adapter, holder, 0) to the item view
            ImageClickListener click = new ImageClickListener(outer, viewHolder, code);

            itemView.setOnClickListener((View.OnClickListener) click);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView deleteBtn = h.deleteButton;
        ImageAdapter deleteAdapter = this;
        ImageViewHolder deleteHolder = h;
        // Action 1 makes the listener report with isDelete true.
        int deleteCode = 1;
        ImageClickListener delClick = new ImageClickListener(deleteAdapter, deleteHolder, deleteCode);

        deleteBtn.setOnClickListener((View.OnClickListener) delClick);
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
