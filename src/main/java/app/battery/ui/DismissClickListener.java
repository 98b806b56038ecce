/*
 * Closes the dialog it was built with when the tapped view is clicked.
 */
package app.battery.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * The dialog is set once at construction, so each listener is tied to a single dialog.
     */
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every case, the default included, only calls dismiss, so the mode value has no effect on
        // what happens.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
