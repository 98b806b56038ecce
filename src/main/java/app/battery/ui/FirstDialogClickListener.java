/*
 * Handles the buttons of a dialog on FirstActivity, chosen by mode. Mode 0 closes the app's
 * activities, mode 1 opens this app's store listing, and any other mode opens PolicyActivity.
 */
package app.battery.ui;

import androidx.appcompat.app.AlertDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PolicyActivity;

public final class FirstDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final FirstActivity activity;
    public final AlertDialog dialog;

    public FirstDialogClickListener(FirstActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                activity.finishAffinity();
                dialog.dismiss();
                return;
            case 1: {

                try {
                    // The market link is built from the running package name, so it always points
                    // at this app's own listing.
                    Uri parse = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market link; catching it shows a toast instead of crashing.
                    Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
                return;
            }

            default:
                dialog.dismiss();
                // FirstActivity is not finished here, so leaving PolicyActivity returns to it.
                activity.startActivity(new Intent(activity, PolicyActivity.class));
        }
    }

}
