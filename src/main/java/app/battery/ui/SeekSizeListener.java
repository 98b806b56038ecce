/*
 * Lets a SeekBar resize the GIF preview in DefaultAnimationActivity. Each progress change stores
 * the value in seekProgress, uses it as the preview's width and height in pixels, reloads the GIF
 * with Glide and shows the view. Releasing the thumb hides the view again.
 */
package app.battery.ui;

import com.bumptech.glide.Glide;

import android.view.View;
import android.widget.SeekBar;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.DefaultAnimationActivity;

public final class SeekSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final DefaultAnimationActivity activity;
    public final String gifUrl;

    public SeekSizeListener(DefaultAnimationActivity defaultAnimationActivity, String str) {
        this.activity = defaultAnimationActivity;
        this.gifUrl = str;
    }

    @Override //android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        activity.seekProgress = i;
        // Progress is used as pixels for both sides, so a value of 300 gives a 300 by 300 preview
        // and 0 gives an empty box.
        activity.placeholderView.getLayoutParams().width = activity.seekProgress;
        activity.placeholderView.getLayoutParams().height = activity.seekProgress;
        Glide.with(activity.getApplicationContext()).load(gifUrl).into(activity.placeholderView);

        activity.placeholderView.setVisibility(View.VISIBLE);
        // The layout params are changed in place, so requestLayout is needed for the new size to
        // be measured.
        activity.placeholderView.requestLayout();
    }

    @Override //android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override //android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.placeholderView.setVisibility(View.GONE);
    }

}
