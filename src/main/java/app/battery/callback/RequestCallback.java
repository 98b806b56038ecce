/*
 * Serves two callers, chosen by kind. As a Retrofit callback it fills the editing screen's online
 * GIF grid from the server's reply. As a permission callback it updates the permission screen's
 * button. target is cast to the type that fits the path invoked, so an instance must only be given
 * to the caller its kind belongs to. Both network outcomes end by dismissing the activity's
 * dialog, so the wait indicator is closed after every request.
 */
package app.battery.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import app.battery.ui.PermissionClickListener;
import app.gallery.DownloadGifAdapter;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean.GIFBean;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Kind 3 (MultiEventReceiver, target EditBackgroundActivity) receives the GIF list from the server.
 * Kind 4 (PermissionClickListener, target that listener) is the notification permission result.
 */
public final class RequestCallback implements Callback<GIFBean>, OnPermissionCallback {
    public final Object target;
    public final int kind;

    public RequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 3: shows the server's GIFs in the online list, three to a row, then closes the
     * "internet" dialog that was shown while the request ran. A reply that is not a success is
     * taken as a failure.
     */
    @Override
    public final void onResponse(Call<GIFBean> call, Response<GIFBean> response) {
        if (!response.isSuccessful()) {
            // Non-2xx replies go through onFailure, so errors have one exit and the dialog is
            // dismissed there too. The HttpException carries the response's status code.
            onFailure(call, new HttpException(response));
            return;
        }
        EditBackgroundActivity activity = (EditBackgroundActivity) target;
        activity.onlineGifList.setLayoutManager(new GridLayoutManager(activity, 3));
        // A new adapter is built for each reply and stored on the activity. The activity serves
        // both as the adapter's context and as its callback.
        activity.onlineGifAdapter = new DownloadGifAdapter(activity, response.body().getImagegifanimation(), activity);
        activity.onlineGifList.setAdapter(activity.onlineGifAdapter);
        activity.dialog.dismiss();
    }

    /**
     * Kind 3: the server could not be reached; the dialog is closed and the list stays empty.
     */
    @Override
    public final void onFailure(Call<GIFBean> call, Throwable t) {
        EditBackgroundActivity activity = (EditBackgroundActivity) target;
        activity.dialog.dismiss();
    }

    /** Kind 4: notifications were allowed, so the permission screen's button shows it. */
    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        ((PermissionClickListener) target).activity.notificationPermissionButton
                .setImageResource(R.drawable.first_permission_already_granted_button_bg);
    }
}
