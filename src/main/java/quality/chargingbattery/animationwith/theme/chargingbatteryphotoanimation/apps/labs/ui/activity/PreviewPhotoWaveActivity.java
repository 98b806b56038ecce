/*
 * Previews a charging screen with a photo behind a MultiWaveHeader wave, a clock and date, and an
 * estimate of the time until the battery is full. onCreate binds the views, reads wave settings
 * from default SharedPreferences and the crop image path from AppPreferences, registers
 * PreviewBatteryReceiver instances for battery, power and time-tick broadcasts, and starts a Timer
 * whose task repeats every minute. updateRemainingTime turns the chargeRate field and the current
 * level from the sticky battery broadcast into text for remainingText. onDestroy unregisters the
 * three receiver fields and cancels the timer.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import compat.ApiCompat;

import app.battery.ui.PreviewBatteryReceiver;

import prefs.AppPreferences;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.DateFormatHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import app.battery.ui.DelayedUiTask;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader;

public class PreviewPhotoWaveActivity extends AppCompatActivity {

    public final PreviewBatteryReceiver batteryReceiver = new PreviewBatteryReceiver(this, 3);
    public final PreviewBatteryReceiver powerReceiver = new PreviewBatteryReceiver(this, 1);
    public final PreviewBatteryReceiver timeTickReceiver = new PreviewBatteryReceiver(this, 0);
    /**
     * Read by updateRemainingTime as percentage points per hour; while it is 0, its default, that
     * method returns without setting any text.
     */
    public float chargeRate;
    public int waveStep = 10;
    public MultiWaveHeader waveHeader;
    public boolean fromApp;
    /**
     * Last estimate written to remainingText.
     */
    public String remainingTime;
    public TextView timeText;
    public TextView dateText;
    public TextView weekdayText;
    public TextView amPmText;
    public TextView remainingText;
    public ImageView previewImage;
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    public Timer timer;

    /**
     * Splits date1 minus date into days, hours, minutes and seconds by repeated division and
     * remainder: 7,200,000 ms gives "0 days, 2 hr, 0 min, 0 sec". Callers split on commas, so
     * every part after the first keeps a leading space; if date1 is earlier, the parts come out
     * zero or negative because Java division truncates toward zero.
     */
    public final String formatDuration(Date date, Date date1) {
        long timeDiff = date1.getTime() - date.getTime();
        long days = timeDiff / 86400000;
        long remainder = timeDiff % 86400000;
        long hours = remainder / 3600000;
        remainder %= 3600000;
        long minutes = remainder / 60000;
        remainder %= 60000;
        long seconds = remainder / 1000;
        return String.format("%d days, %d hr, %d min, %d sec", days, hours, minutes, seconds);
    }

    /** Called each minute by the timer, on the UI thread: refreshes the charge estimate. */
    public final void onMinuteTick() {
        updateRemainingTime();
    }

    // Estimates the time left until the battery is full at the current charge rate
    public final void updateRemainingTime() {
        try {
            float startLevel = Float.parseFloat("100");
            float availableCharge = this.chargeRate * 1.0f;
            // Registering a null receiver returns the current sticky battery broadcast without
            // keeping a registration; a null result throws inside the try, and the method then
            // does nothing.
            Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Level as a percentage of scale: level 45 at scale 50 gives 90.0.
            float battLeft = (batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / ((float) batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1))) * 100.0f;
            // The test reduces to battLeft > 100, and the catch below swallows the exception. At
            // exactly 100 the estimate is zero seconds, so the text becomes " 0 hr 0 min".
            if (battLeft >= startLevel && battLeft != startLevel) {
                throw new Exception("Charged");
            }

            Calendar time = Calendar.getInstance();
            Date oldin = time.getTime();
            // Without a charge rate yet (no battery broadcast so far) there is no estimate.
            if (availableCharge == 0) {
                return;
            }
            // Seconds to full are (100 - level) / chargeRate hours times 3600. At level 60 and
            // chargeRate 20 that is 2 h, or 7200 s.
            int toChargeInHour = (int) (((startLevel - battLeft) / availableCharge) * 60.0f * 60.0f);
            time.add(Calendar.SECOND, toChargeInHour);
            new SimpleDateFormat("h:mm a").format(time.getTime());
            // For 7200 s the parts are "0 days", " 2 hr", " 0 min" and " 0 sec"; the equals tests
            // below depend on those exact leading spaces.
            String[] difference = formatDuration(oldin, time.getTime()).split(",");
            String days = difference[0];
            String hour = difference[1];
            String minute = difference[2];
            String second = difference[3];

            // Under one day, the hour and minute parts are joined, for example " 2 hr" + " 0 min".
            // From one day on, days lead and zero parts are left out, e.g. "1 days 1 hr 40 min".
            if (days.equals("0 days")) {
                remainingTime = hour + minute;
            } else if (hour.equals(" 0 hr")) {
                remainingTime = days + minute;
            } else if (minute.equals(" 0 min")) {
                remainingTime = days + hour;
            } else {
                remainingTime = days + hour + minute;
            }
            // Any exception raised in this try, including the deliberate one above, is dropped by
            // the empty catch, and remainingText keeps its previous text.
            remainingText.setText(remainingTime);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_wave);
        // Read once here; onBackPressed uses it.
        fromApp = getIntent().getBooleanExtra("FROM_APP", false);
        previewImage = findViewById(R.id.bg_img);
        timeText = findViewById(R.id.timetextView);
        dateText = findViewById(R.id.textViewDate);
        weekdayText = findViewById(R.id.textViewWeek);
        amPmText = findViewById(R.id.am2);
        remainingText = findViewById(R.id.remaining_time_view);
        waveHeader = findViewById(R.id.wave_layout);
        // A single filter for level changes and power connect or disconnect feeds powerReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerWavePowerReceiver(this, this.powerReceiver, intentFilter);
        } else {
            registerReceiver(this.powerReceiver, intentFilter);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerWaveTimeReceiver(this, this.timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        } else {
            registerReceiver(this.timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
        // Missing keys give a wave height and velocity of 0 and the bundled start and end colours.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int wave = sharedPreferences.getInt("lab_wave", 0);
        int velocity = sharedPreferences.getInt("lab_velocity", 0);
        int startColor = sharedPreferences.getInt("lab_color_start", getResources().getColor(R.color.color_start_pre));
        int endColor = sharedPreferences.getInt("lab_color_end", getResources().getColor(R.color.color_pre_end));
        String cropImagePath = AppPreferences.getInstance().getString("CROP_IMAGE_PATH");
        // Only an empty CROP_IMAGE_PATH selects the bundled picture with fixed height 20 and
        // velocity 10; a non-empty path is parsed as a URI, and the saved height and velocity
        // apply.
        if (cropImagePath != null && cropImagePath.equals("")) {
            previewImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.systemwave));
            waveHeader.setWaveHeight(20);
            waveHeader.setVelocity(10.0f);
        } else {
            previewImage.setImageURI(Uri.parse(cropImagePath));
            waveHeader.setWaveHeight(wave);
            waveHeader.setVelocity(velocity);
            waveHeader.setCloseColor(endColor);
            waveHeader.setStartColor(startColor);
        }
        // Applied after both branches, so the bundled-image case also gets the saved or default
        // colours.
        waveHeader.setCloseColor(endColor);
        waveHeader.setStartColor(startColor);
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 34) {
            ApiCompat.registerWaveBatteryReceiver(this, this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else {
            registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        // The task first runs immediately and then every 60,000 ms on the Timer's own thread, not
        // the UI thread, until onDestroy cancels it.
        timer = new Timer();
        timer.schedule(new DelayedUiTask(this, 1), 0, 60000);
        // Formats a time such as "09 : 05", splits it on ':' and trims each part so the hour sits
        // above the minute as "09\n05".
        String stringDate = new SimpleDateFormat("HH : mm").format(new Date());
        String[] parts = stringDate.split(":");
        String parts1 = parts[0];
        String parts2 = parts[1];
        parts1 = parts1.trim();
        parts2 = parts2.trim();
        timeText.setText(parts1 + "\n" + parts2);
        String dateString = DateFormatHelper.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
        String weekday = DateFormatHelper.formatNow(new SimpleDateFormat("EEEE"));
        String amPm = DateFormatHelper.formatNow(new SimpleDateFormat("a"));
        dateText.setText(dateString);
        weekdayText.setText(weekday);
        amPmText.setText(amPm);
        PreviewBatteryReceiver previewBatteryReceiver = new PreviewBatteryReceiver(this, 2);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (SDK_INT >= 34) {
            ApiCompat.registerWaveLevelReceiver(this, previewBatteryReceiver, filter);
        } else {
            registerReceiver(previewBatteryReceiver, filter);
        }
        // Fills remainingText straight away; if chargeRate is still 0 at this point, the call sets
        // nothing.
        updateRemainingTime();
    }

    @Override
    public final void onBackPressed() {
        // With FROM_APP set, Back returns to the previous screen; otherwise finishAffinity also
        // closes the activities below this one that share its affinity.
        if (fromApp) {
            super.onBackPressed();
        } else {
            finishAffinity();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancelling the Timer discards its scheduled runs, so the minute task stops once the
        // activity is gone.
        unregisterReceiver(this.powerReceiver);
        unregisterReceiver(this.timeTickReceiver);
        unregisterReceiver(this.batteryReceiver);
        timer.cancel();
    }

}
