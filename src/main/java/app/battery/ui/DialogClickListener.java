/*
 * Handles taps for two confirmation dialogs and for a thumbnail list. The dialog modes close the
 * dialog, then leave their activity through the same AdGate navigation gate that ExitHandler uses,
 * either finishing at once or deferring to a TaskRunnable. The thumbnail mode saves the tapped
 * image path in two preference stores, refreshes the saved-GIF list and loads the image into the
 * circle preview with Glide.
 */
package app.battery.ui;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AlertDialog;
import work.TaskRunnable;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import java.util.List;

import app.gallery.ThumbnailAdapter;
import gallery.BackgroundSelectionListener;
import app.gallery.ThumbnailViewHolder;
import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;

/**
 * host and data are cast per mode. Mode 0 needs a BackgroundPhotoActivity and an AlertDialog, mode
 * 1 a Photo_Waves_Activity and an AlertDialog, any other mode a ThumbnailAdapter and a
 * ThumbnailViewHolder. A mismatch throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;

    public final Object host;

    public final Object data;

    public DialogClickListener(Object host, int mode, Object data) {
        this.mode = mode;
        this.host = host;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The dialog is dismissed before the gate, so it closes whether the activity
                // finishes now or after the delayed task.
                final AlertDialog dialog = (AlertDialog) data;
                dialog.dismiss();

                BackgroundPhotoActivity activity = (BackgroundPhotoActivity) host;
                // For a Play Store copy at the fifth navigation, the loading dialog shows and a TaskRunnable is
                // posted 2000 ms later instead of finishing now. Otherwise the navigation count goes up
                // and the activity finishes. The count is not reset here.
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 9), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }
                }
                activity.finish();
                break;
            }
            // Follows the same flow as mode 0 for a Photo_Waves_Activity, but the deferred
            // TaskRunnable is built with code 17 instead of 9.
            case 1: {
                final AlertDialog dialog = (AlertDialog) data;
                dialog.dismiss();

                Photo_Waves_Activity activity = (Photo_Waves_Activity) host;
                if (AdGate.isFromPlayStore(activity, activity.getPackageName())) {
                    if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(activity);
                        new Handler().postDelayed(new TaskRunnable(this, 17), 2000);
                        return;
                    } else {
                        AdGate.navigationCount++;
                    }

                }
                activity.finish();
                break;
            }
            default: {
                final ThumbnailAdapter adapter = (ThumbnailAdapter) host;
                // The adapter's callback must be an EditBackgroundActivity, because it is cast to
                // one below for its preferences, adapter and preview view.
                BackgroundSelectionListener callback = adapter.callback;

                List images = adapter.items;
                // The holder's current adapter position indexes the adapter's items list, and each
                // item is read as a String path.
                int position  = ((ThumbnailViewHolder) data).getAdapterPosition();

                EditBackgroundActivity mainActivity = (EditBackgroundActivity) callback;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                SharedPreferences.Editor edit = preferences.edit();

                // The same path goes to the default SharedPreferences under "circle" and to
                // AppPreferences under "SELECTED_ROUND_GIF". The default-preference edit is
                // committed by apply, which writes asynchronously.
                edit.putString("circle", (String) images.get(position));
                AppPreferences.getInstance().putString("SELECTED_ROUND_GIF", (String) images.get(position));

                edit.apply();

                // Redraws the saved-GIF list after the new selection is stored.
                mainActivity.savedGifAdapter.notifyDataSetChanged();

                // A null or empty path loads the bundled default charging animation as a GIF
                // instead; any other path is loaded as given.
                if (images.get(position) != null && !((String) images.get(position)).equals("")) {
                    Glide.with(mainActivity.getApplicationContext()).asGif().load((String) images.get(position)).into(mainActivity.circlePreview);
                } else {
                    Glide.with(mainActivity.getApplicationContext()).asGif().load(Integer.valueOf(R.drawable.ic_default_charging_animation)).into(mainActivity.circlePreview);
                }
            }
        }
    }
}
