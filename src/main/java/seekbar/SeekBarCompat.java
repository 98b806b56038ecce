/*
 * Wraps SeekBar.setProgress(int, boolean), which needs API 24, so the bar animates to INITIAL_SIZE
 * instead of jumping there.
 */
package seekbar;

import android.widget.SeekBar;

/** API 24 seek bar calls. */
public final class SeekBarCompat {
    /** The GIF size the size dialog starts at, in px (DefaultAnimationActivity.seekProgress). */
    public static final int INITIAL_SIZE = 100;

    private SeekBarCompat() {
    }

    public static void setInitialProgress(SeekBar seekBar) {
        seekBar.setProgress(INITIAL_SIZE, true);
    }
}
