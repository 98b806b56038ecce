// Stand-in for the XXPermissions library (not served here). It hands on to Android's own
// permission check and request: ContextCompat.checkSelfPermission and the activity's
// RequestMultiplePermissions contract.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike the XXPermissions library, this stub needs a ComponentActivity, opens no settings page
 * for special permissions, and always passes false as doNotAskAgain, where the library passes true
 * for permissions denied for good.
 */
public final class XXPermissions {
    private static int requests;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Asks for the permissions; the callback hears which were granted and which denied. */
    public void request(OnPermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requests++, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (isGranted(activity, permission) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, false);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
