package app.battery.ui;

import android.app.Activity;
import android.view.View;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

/**
 * Mode 0 toggles the background panel (speedLayout) and mode 2 toggles the circle panel
 * (optionLayoutFour). Mode 1 runs the back callback, and any other mode finishes the activity.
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
                EditBackgroundActivity editBackgroundActivity = this.activity;
                // Opening one panel hides the other, so at most one is visible. Closing a panel
                // leaves the other one as it is.
                if (editBackgroundActivity.speedLayout.getVisibility() == View.VISIBLE) {
                    editBackgroundActivity.speedLayout.setVisibility(View.GONE);
                    return;
                }
                editBackgroundActivity.speedLayout.setVisibility(View.VISIBLE);
                editBackgroundActivity.optionLayoutFour.setVisibility(View.GONE);
                return;
            case 1:
                        this.activity.backCallback.handleOnBackPressed();
                        return;
            case 2:
                EditBackgroundActivity editBackgroundActivity2 = this.activity;
                if (editBackgroundActivity2.optionLayoutFour.getVisibility() == View.VISIBLE) {
                    editBackgroundActivity2.optionLayoutFour.setVisibility(View.GONE);
                    return;
                }
                editBackgroundActivity2.optionLayoutFour.setVisibility(View.VISIBLE);
                editBackgroundActivity2.speedLayout.setVisibility(View.GONE);
                return;
            default:
                Activity activity = this.activity;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

        }
    }
}
