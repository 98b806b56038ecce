/*
 * One listener class serves several buttons of EditBackgroundActivity, each built with its own
 * mode. After any click in mode 0 or 2, at most one of backgroundPanel and circlePanel is visible.
 * Showing one panel always hides the other, while hiding one leaves the other alone.
 */
package app.battery.ui;

import android.app.Activity;
import android.view.View;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

/**
 * Mode 0 toggles the background panel and mode 2 toggles the circle panel. Mode 1 runs the back
 * callback, and any other mode finishes the activity.
 */
public final class EditViewToggleListener implements View.OnClickListener {
    public final int mode;
    public final EditBackgroundActivity activity;

    public EditViewToggleListener(EditBackgroundActivity editBackgroundActivity, int i) {
        this.mode = i;
        this.activity = editBackgroundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {


            case 0:
                if (activity.backgroundPanel.getVisibility() == View.VISIBLE) {
                    // GONE is used rather than INVISIBLE, so the hidden panel takes no space in
                    // the layout.
                    activity.backgroundPanel.setVisibility(View.GONE);
                    return;
                }
                activity.backgroundPanel.setVisibility(View.VISIBLE);
                activity.circlePanel.setVisibility(View.GONE);
                return;
            case 1:
                        // Calls the handler of the callback stored on the activity directly,
                        // rather than going through the back dispatcher.
                        this.activity.backCallback.handleOnBackPressed();
                        return;
            case 2:
                if (activity.circlePanel.getVisibility() == View.VISIBLE) {
                    activity.circlePanel.setVisibility(View.GONE);
                    return;
                }
                activity.circlePanel.setVisibility(View.VISIBLE);
                activity.backgroundPanel.setVisibility(View.GONE);
                return;
            default:
                // The result is set before finish so that the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

        }
    }
}
