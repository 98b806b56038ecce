/*
 * First-run screen showing permission status. On Android 13 and later a banner shows whether
 * notifications and display over other apps are granted, using granted or pending button images.
 * Clicks on the two permission buttons and on the close and continue buttons go to
 * PermissionClickListener instances told apart by an index.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.battery.ui.PermissionClickListener;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.hjq.permissions.XXPermissions;

import androidx.appcompat.app.AppCompatActivity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

/**
 * First screen. It holds the permission buttons, a close button and a continue button.
 */
public class MainFirstActivity extends AppCompatActivity
{
    public FrameLayout permissionBanner;
    public ImageButton notificationPermissionButton;
    public ImageButton overlayPermissionButton;

    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_first);

        this.permissionBanner = findViewById(R.id.first_permission_banner_parent);
        this.overlayPermissionButton = findViewById(R.id.first_permission_banner_allow_display_button);
        this.notificationPermissionButton = findViewById(R.id.first_permission_banner_allow_notification_button);
        ImageButton closeButton = findViewById(R.id.first_language_button);
        ImageButton continueButton = findViewById(R.id.privacy_policy);

        if (Build.VERSION.SDK_INT >= 33)
        {
            this.permissionBanner.setVisibility(View.VISIBLE);
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices hide
            // the whole banner. The notification image is set once here from
            // XXPermissions.isGranted.
            int notificationButtonImageRes = XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS) ? R.drawable.first_permission_already_granted_button_bg : R.drawable.first_permission_pending_button_bg;
            this.notificationPermissionButton.setImageResource(notificationButtonImageRes);
        }
        else
            this.permissionBanner.setVisibility(View.GONE);
        // The listeners are attached on every API level, even while the banner is hidden.
        this.overlayPermissionButton.setOnClickListener(new PermissionClickListener(this, 0));
        this.notificationPermissionButton.setOnClickListener(new PermissionClickListener(this, 1));
        closeButton.setOnClickListener(new PermissionClickListener(this, 2));
        continueButton.setOnClickListener(new PermissionClickListener(this, 3));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The overlay image is refreshed on each resume, so a grant made in system settings shows
        // when the user returns. Settings.canDrawOverlays needs API 23.
        boolean overlayGranted = Settings.canDrawOverlays(this);
        ImageView button = this.overlayPermissionButton;
        button.setImageResource(overlayGranted ? R.drawable.first_permission_already_granted_button_bg : R.drawable.first_permission_pending_button_bg);
    }
}
