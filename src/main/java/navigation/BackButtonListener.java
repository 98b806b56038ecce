/*
 * Sends an on-screen back tap through the activity's back dispatcher, so registered back callbacks
 * and the default finish behave exactly as for the system key. mode is stored but never read.
 */
package navigation;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * An on-screen back button: it goes the same way as the system back key, through the activity's
 * back callbacks.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int mode;

    public BackButtonListener(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
