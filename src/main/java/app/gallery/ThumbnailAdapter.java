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

import m0.V_2;
import m0.y_2;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.RingProgressBar;

/**
 * Lists local GIF paths. A row is marked selected when its path equals the saved "circle"
 * preference.
 */
public final class ThumbnailAdapter extends y_2 {
    public ThumbnailCallback callback;
    public Context context;
    public List items;
    public SharedPreferences preferences;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(V_2 holder, int position) {
        ThumbnailViewHolder h = (ThumbnailViewHolder) holder;


        // The download icon and progress bar stay hidden here. Only the selection icon can become
        // visible.
        ImageView downloadIcon = h.downloadIcon;
        downloadIcon.setVisibility(8);

        ImageView selectedIcon = h.selectedIcon;
        selectedIcon.setVisibility(8);

        RingProgressBar progressBar = h.progressBar;
        progressBar.setVisibility(8);

        RequestBuilder request = Glide.with(this.context).k();

        // Items are looked up with h.b(), not with the position argument.
        int pos = h.b();

        Object item = this.items.get(pos);

        String thumbUrl = ((String) item);

        request.load(thumbUrl).into(h.thumbnail);

        SharedPreferences prefs = this.preferences;

        // Read on every bind, so a changed selection shows once the row is rebound.
        String selectedPath = prefs.getString("circle", "");

        Object itemAtPos = this.items.get(h.b());

        String itemPath = ((String)itemAtPos);

        // This is an exact string match: the same file written in another path form is not marked.
        boolean isSelected = itemPath.equals(selectedPath);

        selectedIcon.setVisibility(isSelected ? 0 : 8);

        ThumbnailAdapter adapter = this;
        ThumbnailViewHolder viewHolder = h;

        View itemView = h.a;

        // A new listener is made on each bind with this adapter and holder.
        DialogClickListener clickListener = new DialogClickListener(adapter, 2, viewHolder);

        View.OnClickListener listener = clickListener;

        itemView.setOnClickListener(listener);
    }

    @Override
    public final V_2 e(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Uses the same layout and view ids as DownloadGifAdapter's rows.
        View v = inflater.inflate(2131558447, parent, false);

        ThumbnailViewHolder holder = new ThumbnailViewHolder(v);

        holder.thumbnail    = v.findViewById(
            2131362114);
        holder.downloadIcon = v.findViewById(
            2131362117);
        holder.progressBar  = v.findViewById(
            2131362313);
        holder.selectedIcon = v.findViewById(
            2131362115);

        return holder;
    }
}
