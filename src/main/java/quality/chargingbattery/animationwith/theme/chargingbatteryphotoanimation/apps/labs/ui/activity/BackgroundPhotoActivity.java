/*
 * Shows a charging screen over a chosen background: a clock, the date, the weekday, the AM/PM
 * marker, a round animation and an estimate of the time left to full charge. onCreate registers
 * three receivers, starts a Timer and loads the saved images with Glide, reading them from the
 * default SharedPreferences and from AppPreferences. onResume then reloads the round animation
 * from the "circle" preference. updateRemainingTime builds the estimate from the chargeRate field
 * and the current battery level, and formatDuration splits the time into parts. onDestroy
 * unregisters timeTickReceiver and batteryReceiver and cancels the timer.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import app.splash.SplashCallback;

import app.battery.ui.BackgroundPhotoClickListener;
import app.battery.ui.BackgroundPhotoReceiver;
import app.battery.ui.DelayedUiTask;
import app.battery.ui.DialogClickListener;
import app.battery.ui.DismissClickListener;

import compat.ApiCompat;


import prefs.AppPreferences;

import util.DateFormatHelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public class BackgroundPhotoActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;
    public TextView headerView;
    public ImageView gifView;
    public ImageView batteryIcon;
    public TextView timeView;
    public TextView remainingTimeView;
    public TextView dateView;
    public TextView weekdayView;
    public TextView ampmView;
    public ImageView backgroundImage;
    public ImageView menuButton;
    public ImageView circleButton;
    /**
     * Charge speed in percent per hour: updateRemainingTime divides the missing percent by it to
     * get hours, and a value of zero means no estimate is shown.
     */
    public float chargeRate;
    public String remainingTime;
    public int refreshSeconds = 10;
    public String circleUri;
    public int batteryLevel;
    public Timer timer;

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed, before it reaches the started state that
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher editBackgroundLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashCallback(this, 2));


    public final BackgroundPhotoReceiver timeTickReceiver = new BackgroundPhotoReceiver(this, 0);

    public final BackgroundPhotoReceiver batteryReceiver = new BackgroundPhotoReceiver(this, 1);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_photo);
        // On API 34 and above, registration goes through the ApiCompat helpers; older versions use
        // the plain two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerBatteryReceiver(
                    this,
                    batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else {
            registerReceiver(
                    batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerTimeTickReceiver(
                    this,
                    timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        } else {
            registerReceiver(
                    timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        }
        batteryIcon = findViewById(R.id.batteryIcon);
        timeView = findViewById(R.id.timeView);
        weekdayView = findViewById(R.id.weekdayView);
        ampmView = findViewById(R.id.ampmView);
        backgroundImage = findViewById(R.id.backgroundImage);
        menuButton = findViewById(R.id.menuButton);
        TextView title = findViewById(R.id.titleView);
        remainingTimeView = findViewById(R.id.remainingTimeView);
        RelativeLayout customizeBar = findViewById(R.id.customizeBar);
        headerView = findViewById(R.id.headerView);
        circleButton = findViewById(R.id.circleButton);
        dateView = findViewById(R.id.dateView);
        gifView = findViewById(R.id.gifView);
        timer = new Timer();
        // The task runs on the Timer's own background thread, first with no delay and then every
        // 60 000 ms, until onDestroy cancels it.
        timer.schedule(new DelayedUiTask(this, 0), 0, 60000);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String savedImage = prefs.getString("background", "");
        circleButton.setOnClickListener(new BackgroundPhotoClickListener(this, 0));
        batteryIcon.setOnClickListener(new BackgroundPhotoClickListener(this, 1));
        // The "HH : mm" pattern is a 24-hour clock with spaces around the colon, for example "14 :
        // 05". It is split on the colon below and trimmed into "14\n05", so hours and minutes
        // stack on two lines.
        String timeText = DateFormatHelper.formatNow(new SimpleDateFormat("HH : mm"));
        // Loads the saved background decoded as a bitmap
        Glide.with(this).asBitmap().load(savedImage).into(backgroundImage);
        String[] timeParts = timeText.split(":");
        // A third receiver for the same battery action, created with kind 2 and kept only in this
        // local variable.
        BackgroundPhotoReceiver receiver = new BackgroundPhotoReceiver(this, 2);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerChargeReceiver(
                    this,
                    receiver,
                    filter);
        } else {
            registerReceiver(
                    receiver,
                    filter);
        }
        updateRemainingTime();
        timeView.setText(timeParts[0].trim() + "\n" + timeParts[1].trim());
        String dateStr = DateFormatHelper.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
        String weekdayStr = DateFormatHelper.formatNow(new SimpleDateFormat("EEEE"));
        String ampmStr = DateFormatHelper.formatNow(new SimpleDateFormat("a"));
        dateView.setText(dateStr);
        weekdayView.setText(weekdayStr);
        ampmView.setText(ampmStr);
        menuButton.setOnClickListener(new BackgroundPhotoClickListener(this, 2));
        // A position of -1 means no default background has been picked, so the bundled gif4 is
        // loaded instead of the saved path. This request targets the same backgroundImage as the
        // earlier load, and Glide replaces the earlier request on that view, so this one decides
        // what is shown.
        int position = AppPreferences.getInstance().getInt("DEFAULT_BACKGROUND_POSITION");
        String path = AppPreferences.getInstance().getString("DEFAULT_BACKGROUND");
        (position != -1 ? Glide.with(getApplicationContext()).load(path) : Glide.with(getApplicationContext())
                .load(R.drawable.gif4)).into(backgroundImage);
        // A null or empty selected path falls back to the bundled gif3. onResume later loads the
        // "circle" value into the same gifView and replaces this image.
        String gifPath = AppPreferences.getInstance().getString("SELECTED_ROUND_GIF");
        (gifPath != null && !gifPath.equals("") ? Glide.with(getApplicationContext()).
                asGif().load(gifPath) : Glide.with(getApplicationContext()).asGif().load(R.drawable.gif3)).into(gifView);
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Builds an android.resource URI from the app's package and the gif2 id. It is the
        // default when "circle" has no saved value.
        Uri defaultGifUri = Uri.parse("android.resource://" + getPackageName() +
                "/" + R.drawable.gif2);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultGifUrl = defaultGifUri.toString();
        // getString only returns the default when the key is absent, so a saved "circle" value
        // always takes priority over gif2.
        circleUri = prefs.getString("circle", defaultGifUrl);
        if (circleUri != null) {
            Glide.with(this).asGif().load(circleUri).into(gifView);
        } else {
            Glide.with(this).asBitmap().load(R.drawable.gif2).into(gifView);
        }
        // The interstitial is preloaded only when AdGate.isFromPlayStore returns true, and this
        // check runs again on every resume.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getAdConfig());
        }
    }

    /** Called each minute by the timer, on the UI thread: refreshes the charge estimate. */
    public final void onMinuteTick() {
        updateRemainingTime();
    }

    /**
     * Reads the latest sticky ACTION_BATTERY_CHANGED intent. registerReceiver with a null receiver
     * registers nothing and just returns that intent. From it the method works out the percent
     * still missing and divides it by chargeRate. Example: level 45 on scale 100 is 45%, so 55% is
     * missing; at a rate of 20 per hour that is 2.75 h, or 9900 s. Every failure falls into the
     * empty catch, so remainingTimeView keeps its previous text.
     */
    public final void updateRemainingTime() {
        try {
            float fullChargeLevel = Float.parseFloat("100");
            final float chargingRate = chargeRate * 1.0f;
            Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // The cast to float keeps the fraction: with integer division, 45 / 100 would give 0
            // before the multiplication.
            float initialBatteryLevel = (level / (float) scale) * 100;
            // Exactly 100% carries on and gives a zero duration. A computed value above 100 throws
            // "Charged", which the catch below swallows.
            if (initialBatteryLevel >= fullChargeLevel) {
                if (initialBatteryLevel == fullChargeLevel) {
                } else {
                    throw new Exception("Charged");
                }
            }
            Calendar calendar = Calendar.getInstance();
            Date currentDate = calendar.getTime();
            float chargingNeeded = fullChargeLevel - initialBatteryLevel;
            // Without a charge rate yet (no battery broadcast so far) there is no estimate.
            if (chargingRate == 0) {
                return;
            }
            float chargingTimeHours = chargingNeeded / chargingRate;
            float chargingTimeSeconds = chargingTimeHours * 60 * 60;
            // The cast drops fractional seconds, so 9900.6 s adds 9900 s.
            calendar.add(Calendar.SECOND, (int) chargingTimeSeconds);
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
            sdf.format(calendar.getTime());
            String diff = formatDuration(currentDate, calendar.getTime());
            // Parts after the first keep their leading space, e.g. " 2 hr" and " 45 min". So for 9
            // 900 s the text becomes " 2 hr 45 min"; from one day on, days lead and zero parts
            // are left out, e.g. "1 days 1 hr 40 min".
            String[] parts = diff.split(",");
            String days = parts[0];
            String hrs = parts[1];
            String mins = parts[2];
            String secs = parts[3];
            // Under one day only hours and minutes are joined, and seconds are never shown.
            // Example: 90 000 s gives "1 days", " 1 hr", " 0 min", so the minute part is dropped
            // and the text is "1 days 1 hr".
            if (days.equals("0 days")) {
                remainingTime = hrs + mins;
            } else {
                if (hrs.equals(" 0 hr")) {
                    remainingTime = days + mins;
                } else if (mins.equals(" 0 min")) {
                    remainingTime = days + hrs;
                } else {
                    remainingTime = days + hrs + mins;
                }
            }
            remainingTimeView.setText(remainingTime);
        } catch (Exception e) {
        }
    }


    /**
     * Splits end minus start in milliseconds into whole days, hours, minutes and seconds, using
     * integer division and remainders. Example: 9 900 000 ms gives 0 days, 9 900 000 / 3 600 000 =
     * 2 hr, a remainder of 2 700 000 / 60 000 = 45 min and 0 sec, so the result is "0 days, 2 hr,
     * 45 min, 0 sec". updateRemainingTime depends on the exact ", " separators and on the order of
     * the parts.
     */
    public final String formatDuration(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hrs = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long mins = (diff % (1000 * 60 * 60)) / (1000 * 60);
        long secs = (diff % (1000 * 60)) / (1000);
        return String.format("%d days, %d hr, %d min, %d sec", days, hrs, mins, secs);
    }


    public final void showConfirmDialog(String msg, boolean showCancel) {
        ViewGroup root = findViewById(android.R.id.content);
        // The content root is passed only to supply layout parameters; false keeps the inflated
        // view detached so that the dialog can own it.
        View dialogView = LayoutInflater.from(BackgroundPhotoActivity.this).inflate(R.layout.dialog_confirm, root, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(BackgroundPhotoActivity.this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // The dialog's window is styled after show(), and the transparent background lets the
        // layout's own shape show through instead of the default dialog frame.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView confirmText = dialogView.findViewById(R.id.confirmText);
        confirmText.setText(msg);
        ImageButton btnYes = dialogView.findViewById(R.id.btnYes);
        ImageButton btnNo = dialogView.findViewById(R.id.btnNo);
        // When showCancel is true the No button is hidden, so only Yes remains.
        if (showCancel) {
            btnNo.setVisibility(View.GONE);
        }
        // Yes goes to DialogClickListener with this activity and the dialog; No only dismisses the
        // dialog.
        btnYes.setOnClickListener(new DialogClickListener(this, 0, dialog));
        btnNo.setOnClickListener(new DismissClickListener(dialog, 0));
    }

    @Override
    public final void onBackPressed() {
        // Back is intercepted: it opens the confirmation dialog with both buttons, because false
        // keeps No visible, instead of closing the activity.
        showConfirmDialog("Discard Changes?", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeTickReceiver);
        unregisterReceiver(batteryReceiver);
        timer.cancel();
    }
}
