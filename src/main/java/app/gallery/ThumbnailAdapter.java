/*
 * RecyclerView adapter that shows GIF URLs in the item_gif_download layout without download
 * controls. Each bind hides the download icon and progress bar and loads the item through Glide as
 * a GIF. It shows the selection mark only when the item string equals the "circle" preference. Row
 * taps go to a DialogClickListener built with this adapter and the holder. The public fields,
 * including preferences, must be set before the first bind.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.battery.ui.DialogClickListener;

import gallery.BackgroundSelectionListener;

import androidx.recyclerview.widget.RecyclerView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.RingProgressBar;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    public BackgroundSelectionListener callback;
    public Context context;
    public List items;
    public SharedPreferences preferences;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder h = (ThumbnailViewHolder) holder;


        ImageView downloadIcon = h.downloadIcon;
        // Download icon and progress bar stay hidden for every row; only the thumbnail and
        // selection mark are used.
        downloadIcon.setVisibility(View.GONE);

        ImageView selectedIcon = h.selectedIcon;
        selectedIcon.setVisibility(View.GONE);

        RingProgressBar progressBar = h.progressBar;
        progressBar.setVisibility(View.GONE);

        RequestBuilder request = Glide.with(this.context).asGif();

        // Items are looked up with h.getAdapterPosition(), not with the position argument.
        int pos = h.getAdapterPosition();

        Object item = this.items.get(pos);

        String thumbUrl = ((String) item);

        request.load(thumbUrl).into(h.thumbnail);

        SharedPreferences prefs = this.preferences;

        // Selection is an exact string match against the saved "circle" value; with the default ""
        // no item is marked unless an item is itself an empty string.
        String selectedPath = prefs.getString("circle", "");

        Object itemAtPos = this.items.get(h.getAdapterPosition());

        String itemPath = ((String)itemAtPos);

        boolean isSelected = itemPath.equals(selectedPath);

        // 0 and 8 are View.VISIBLE and View.GONE.
        selectedIcon.setVisibility(isSelected ? 0 : 8);

        ThumbnailAdapter adapter = this;
        ThumbnailViewHolder viewHolder = h;

        View itemView = h.itemView;

        DialogClickListener clickListener = new DialogClickListener(adapter, 2, viewHolder);

        View.OnClickListener listener = clickListener;

        itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.item_gif_download, parent, false);

        ThumbnailViewHolder holder = new ThumbnailViewHolder(v);

        holder.thumbnail    = v.findViewById(R.id.download_thumbnail);
        holder.downloadIcon = v.findViewById(R.id.download_icon);
        holder.progressBar  = v.findViewById(R.id.download_progress);
        holder.selectedIcon = v.findViewById(R.id.item_selected_mark);

        return holder;
    }
}
