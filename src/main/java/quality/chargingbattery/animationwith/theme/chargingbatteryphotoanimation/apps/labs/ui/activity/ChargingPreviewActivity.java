/*
 * Previews the default charging animation over a clock. onCreate reads the saved animation choice
 * and size from AppPreferences, sizes the animation view and loads it with Glide. It writes the
 * hour, date, weekday and AM/PM texts once, and registers a MultiEventReceiver for
 * ACTION_TIME_TICK, which onDestroy unregisters. The static defaultGifPosition and defaultGifPath
 * are overwritten by every onCreate, so they hold the values last read by any instance.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import compat.ApiCompat;

import prefs.AppPreferences;

import app.battery.ui.MultiEventReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import util.DateFormatHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChargingPreviewActivity extends AppCompatActivity {
    public static String defaultGifPath;
    public static int defaultGifPosition;
    public TextView hourView;
    public TextView dateView;
    public TextView weekdayView;
    public TextView ampmView;
    public final MultiEventReceiver timeTickReceiver = new MultiEventReceiver(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_animation_preview);
        hourView = findViewById(R.id.hourView);
        dateView = findViewById(R.id.dateView);
        weekdayView = findViewById(R.id.weekdayView);
        ampmView = findViewById(R.id.ampmView);
        ConstraintLayout rootLayout = findViewById(R.id.rootLayout);
        ImageView gifChargingAnimationLayout = findViewById(R.id.gif_charging_animation);
        rootLayout.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerPreviewTickReceiver(
                    this,
                    timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        } else {
            registerReceiver(
                    timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        }
        defaultGifPosition = AppPreferences.getInstance().getInt("DEFAULT_GIF_POSITION");
        defaultGifPath = AppPreferences.getInstance().getString("DEFAULT_GIF");
        // With no stored DEFAULT_GIF_SIZE the view is 100 by 100. The value is written straight
        // into the layout params as pixels, so the animation is always square.
        int gifSize = AppPreferences.getInstance().preferences
                .getInt("DEFAULT_GIF_SIZE", 100);
        gifChargingAnimationLayout.getLayoutParams().width = gifSize;
        gifChargingAnimationLayout.getLayoutParams().height = gifSize;
        (defaultGifPosition != -1 ? Glide.with(getApplicationContext()).load(defaultGifPath) :
                Glide.with(getApplicationContext())
                        .load(R.drawable.gif3)).into(gifChargingAnimationLayout);

        // Same stacked clock as elsewhere: "09 : 30" splits on the colon and is trimmed into
        // "09\n30".
        String timeText = new SimpleDateFormat("HH : mm")
                .format(new Date());
        String[] timeParts = timeText.split(":");
        hourView.setText(timeParts[0].trim() + "\n" + timeParts[1].trim());
        String dateStr = DateFormatHelper.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
        String weekdayStr = DateFormatHelper.formatNow(new SimpleDateFormat("EEEE"));
        // The "a" pattern gives the locale's AM/PM marker, shown next to the 24-hour clock.
        String ampmStr = DateFormatHelper.formatNow(new SimpleDateFormat("a"));
        dateView.setText(dateStr);
        weekdayView.setText(weekdayStr);
        ampmView.setText(ampmStr);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeTickReceiver);
    }
}
