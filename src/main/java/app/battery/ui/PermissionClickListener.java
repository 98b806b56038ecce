/*
 * Handles the buttons of the permission screen in MainFirstActivity by mode. Mode 0 opens the
 * system overlay-permission page, 1 requests the notification permission and 2 closes the task.
 * Any other mode continues to FirstActivity once the needed permissions are held. On API 33 and
 * later, both drawing over other apps and POST_NOTIFICATIONS are required. Below 33 only the
 * overlay check runs, since POST_NOTIFICATIONS is a runtime permission only from API 33.
 */
package app.battery.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.battery.callback.RequestCallback;

import com.hjq.permissions.XXPermissions;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainFirstActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final MainFirstActivity activity;

    public PermissionClickListener(MainFirstActivity mainFirstActivity, int i) {
        this.mode = i;
        this.activity = mainFirstActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (mode) {
            case 0:
                // The package: URI opens this app's own settings page directly instead of the full
                // app list.
                Uri parse = Uri.parse("package:" + activity.getPackageName());
                // Overlay access is granted in Settings rather than through a runtime dialog, so
                // the outcome comes back through onActivityResult with request code 101.
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse), 101);

                return;

            case 1:
                // The grant or denial is delivered to RequestCallback, built with this listener
                // and code 4.
                XXPermissions.with(this.activity).permission("android.permission.POST_NOTIFICATIONS").request(new RequestCallback(this, 4));

                return;
            case 2:
                // Also removes the task from the recent-apps list, unlike a plain finish.
                this.activity.finishAndRemoveTask();
                return;
                default:
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (Settings.canDrawOverlays(activity) && XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
                            intent = new Intent(this.activity, FirstActivity.class);
                            this.activity.startActivity(intent);
                            // Finishing here keeps Back on FirstActivity from returning to the
                            // permission screen.
                            this.activity.finish();
                            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                            return;
                        }
                        // The user stays on this screen until both
                        // permissions are granted.
                        Toast.makeText(this.activity, "Allow all permissions", Toast.LENGTH_LONG).show();

                        return;
                    }
                if (Settings.canDrawOverlays(activity)) {
                    intent = new Intent(this.activity, FirstActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Toast.makeText(this.activity, "Allow all permissions", Toast.LENGTH_LONG).show();
                }
        }
    }
}
