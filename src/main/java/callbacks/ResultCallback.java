/*
 * A result handler that does nothing, for screens whose results are saved elsewhere. kind is
 * stored but never read here.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the photo crop and background photo screens opened from MainActivity. Those screens
 * store the user's choice themselves and MainActivity.onResume rebuilds from it, so the result
 * needs no handling here.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
