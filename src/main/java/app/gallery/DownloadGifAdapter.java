/*
 * RecyclerView adapter for the downloadable GIF grid. Each row shows the remote GIF through Glide
 * and shows a download icon when GIF_Folder/GIF_<position>.gif is missing from the app's files
 * directory. A selection mark appears on selectedPosition, which the constructor recovers from the
 * file name saved under the "circle" preference. Taps go to a DownloadClickListener that either
 * uses the local file or starts its download, rewriting selectedPosition, currentFile or
 * downloadId.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import util.DateFormatHelper;

import gallery.ConnectivityListener;

import androidx.recyclerview.widget.RecyclerView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean.ImagegifanimationItem;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.RingProgressBar;

public final class DownloadGifAdapter extends RecyclerView.Adapter {
    public File currentFile;
    public int downloadId;
    public final ConnectivityListener callback;
    public final List items;
    public final Context context;
    public int selectedPosition;
    /**
     * Always "GIF_"; DownloadClickListener uses it too, so local file names match
     * GIF_<position>.gif.
     */
    public final String filePrefix;

    public DownloadGifAdapter(Context context, List items, ConnectivityListener callback) {
        this.filePrefix = "GIF_";
        this.context  = context;
        this.items    = items;
        this.callback = callback;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String circlePath = prefs.getString("circle", "");

        // Recovers the selection from the saved path: ".../GIF_Folder/GIF_3.gif" splits to the
        // last part "GIF_3.gif", loses ".gif" and "GIF_", and parses to 3.
        String[] parts = circlePath.split("/");
        int lastIndex = parts.length - 1;
        String rawName = parts[lastIndex];

        String withoutExtension = rawName.replace(".gif", "");
        String stripped = withoutExtension.replace("GIF_", "");
        String numeric = stripped;

        String isEmpty = "";
        // An unset preference is "", whose split gives one empty part, so selectedPosition becomes
        // -1 and no row is marked; any leftover text that is not a number makes parseInt throw
        // NumberFormatException.
        if (!numeric.equals(isEmpty)) {
            String parsed = numeric;
            this.selectedPosition = Integer.parseInt(parsed);
        } else {
            this.selectedPosition = -1;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder h = (DownloadViewHolder) holder;

        RingProgressBar progressBar = h.progressBar;
        // Hidden on each bind, so a recycled row does not keep another row's progress.
        progressBar.setVisibility(View.GONE);

        String imgUrl = ((ImagegifanimationItem) this.items.get(position)).getAnimationgif();

        Glide.with(this.context).asGif().load(imgUrl).into(h.thumbnail);

        String filesDir = String.valueOf(this.context.getFilesDir());

        // Same location DownloadClickListener downloads to; its existence decides the download
        // icon and which branch a tap takes.
        File file = new File(
                DateFormatHelper.appendAndBuild(DateFormatHelper.newBuilder(filesDir), File.separator, "GIF_Folder"),
                this.filePrefix + position + ".gif");

        ImageView selectedIcon = h.selectedIcon;
        // Reset first because holders are recycled, then shown only on the selected row.
        selectedIcon.setVisibility(View.GONE);

        if (position == this.selectedPosition) {
            selectedIcon.setVisibility(View.VISIBLE);
        }

        boolean exists = file.exists();
        ImageView downloadIcon = h.downloadIcon;
        if (exists) {
            downloadIcon.setVisibility(View.GONE);
        } else {
            downloadIcon.setVisibility(View.VISIBLE);
        }

        h.itemView.setOnClickListener(new DownloadClickListener(this, file, filesDir, position, h));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gif_download, parent, false);

        DownloadViewHolder holder = new DownloadViewHolder(v);

        holder.thumbnail    = v.findViewById(R.id.download_thumbnail);
        holder.downloadIcon = v.findViewById(R.id.download_icon);
        holder.progressBar  = v.findViewById(R.id.download_progress);
        holder.selectedIcon = v.findViewById(R.id.item_selected_mark);

        return holder;
    }
}
