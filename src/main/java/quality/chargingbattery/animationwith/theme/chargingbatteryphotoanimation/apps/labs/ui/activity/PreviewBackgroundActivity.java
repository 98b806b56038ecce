/*
 * Previews the charging screen: a background image and an animated gif chosen from saved
 * preferences, with battery and clock text views held in static fields. onCreate registers one
 * receiver for battery level and power connect or disconnect and another for minute ticks, then
 * binds the views and loads both images with Glide. onDestroy unregisters the two receivers. Back
 * either returns within the app or closes the task, depending on the FROM_APP extra.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import com.bumptech.glide.Glide;

import compat.ApiCompat;

import app.battery.ui.BatteryStatusReceiver;
import app.battery.ui.BatteryPreviewReceiver;

import prefs.AppPreferences;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

/**
 * Preview of the charging screen with the saved background and gif. The text views are static, so
 * anything that writes them reaches the most recently created instance; onDestroy lets them go
 * while they are still this activity's views.
 */
public class PreviewBackgroundActivity extends AppCompatActivity {


    public static TextView chargeStatusText;
    public static TextView detailText;
    public static TextView shortDateText;
    public static TextView chargeTimeText;
    public static TextView percentText;
    public static TextView hourText;
    public static TextView dateText;
    public static TextView weekdayText;
    public static TextView amPmText;
    public static TextView dayText;
    /**
     * Registered for ACTION_TIME_TICK, which the system broadcasts once a minute.
     */
    public final BatteryStatusReceiver timeTickReceiver = new BatteryStatusReceiver(1);
    public BatteryPreviewReceiver batteryReceiver;
    public ImageView gifView;
    public ImageView backgroundImage;
    /**
     * True when the launching intent carried FROM_APP; onBackPressed uses it to choose how to
     * leave.
     */
    public boolean fromApp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_background_start_red_app);
        fromApp = getIntent().getBooleanExtra("FROM_APP", false);
        List<Bitmap> bitmaps = new ArrayList<>();
        List<Integer> resids = new ArrayList<>();
        batteryReceiver = new BatteryPreviewReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Whichever branch runs, onDestroy calls unregisterReceiver on this receiver, so
        // registration must succeed here or that call throws.
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerPreviewBatteryReceiver(this, this.batteryReceiver, intentFilter);
        } else {
            registerReceiver(this.batteryReceiver, intentFilter);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerPreviewTimeReceiver(this, this.timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        } else {
            registerReceiver(this.timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
        hourText = findViewById(R.id.timetextView1);
        dateText = findViewById(R.id.textViewDate3);
        weekdayText = findViewById(R.id.textViewWeek3);
        amPmText = findViewById(R.id.am3);
        gifView = findViewById(R.id.img_gif);
        backgroundImage = findViewById(R.id.container);
        percentText = findViewById(R.id.text_percentage);
        shortDateText = findViewById(R.id.text_charge_time);
        dayText = findViewById(R.id.text_charge_status);
        chargeTimeText = findViewById(R.id.text_charge_info);
        chargeStatusText = findViewById(R.id.text_battery_level);
        detailText = findViewById(R.id.text_charge_detail);
        // Shows the bundled gif at once; the gif load at the end of onCreate targets the same
        // view, so Glide replaces this request with that one.
        Glide.with(this).load(R.drawable.systemnotification).into(gifView);
        // A position of -1 selects the bundled background; any other value, 0 included, loads the
        // saved DEFAULT_BACKGROUND path.
        int position = AppPreferences.getInstance().getInt("DEFAULT_BACKGROUND_POSITION");
        String defaultimagepath = AppPreferences.getInstance().getString("DEFAULT_BACKGROUND");
        // A null or empty SELECTED_ROUND_GIF falls back to the bundled gif; any other value is
        // loaded as a path.
        String selectedGifPath = AppPreferences.getInstance().getString("SELECTED_ROUND_GIF");
        // Saved background if one was picked, otherwise the bundled default
        (position != -1 ? Glide.with(getApplicationContext()).load(defaultimagepath) : Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.systemback))).into(backgroundImage);

        (selectedGifPath == null || selectedGifPath.equals("") ? Glide.with(getApplicationContext()).asGif().load(Integer.valueOf(R.drawable.systemnotification)) : Glide.with(getApplicationContext()).asGif().load(selectedGifPath)).into(gifView);

    }

    @Override
    public final void onBackPressed() {
        // With FROM_APP set, Back returns to the previous screen; otherwise finishAffinity closes
        // this activity and the activities below it in the task that share its affinity.
        if (fromApp) {
            super.onBackPressed();
        } else {
            finishAffinity();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Both receivers come from onCreate; unregistering one that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(this.batteryReceiver);
        unregisterReceiver(this.timeTickReceiver);
        // chargeStatusText stands in for all ten static views: if a newer instance has already
        // reassigned it, the newer instance's references are left in place.
        if (chargeStatusText == findViewById(R.id.text_battery_level)) {
            chargeStatusText = detailText = shortDateText = chargeTimeText = percentText = null;
            hourText = dateText = weekdayText = amPmText = dayText = null;
        }
    }
}
