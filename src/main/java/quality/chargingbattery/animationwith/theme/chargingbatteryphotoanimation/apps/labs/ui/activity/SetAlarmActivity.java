/*
 * Lets the user set a battery charge notification, either at a custom target percentage or at an
 * interval option mapped to a step of 10 to 50, delivered by voice, by notification or both, and
 * stored in AppPreferences. onCreate may build an adaptive banner ad, registers a battery
 * receiver, restores saved choices into the toggles, the percentage field and the interval radio
 * group, and sends every click to onClick. Saving checks the input, writes the chosen mode, resets
 * two alarm-state keys and shows a confirmation dialog whose listeners act on the answer. Back,
 * and saving while the alarm toggle is off, both ask whether to discard.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.battery.ui.BatteryStatusReceiver;
import app.battery.ui.AlarmRadioListener;
import app.battery.ui.AlarmConfirmListener;
import app.battery.ui.DismissClickListener;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import compat.ApiCompat;


import adrequest.AdRequestBuilder;

import ads.AdSize;
import ads.AdRequest;
import ads.AdView;

import prefs.AppPreferences;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;

public class SetAlarmActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onClick compares this with the entered target percentage; this class only reads it.
     */
    public static int batteryLevel;
    public ConstraintLayout percentageOptionsLayout;
    public ConstraintLayout intervalOptionsLayout;
    public ConstraintLayout percentageRowLayout;
    public ConstraintLayout intervalRowLayout;
    public ImageButton percentageToggle;
    public ImageButton intervalToggle;
    public LinearLayoutCompat alarmOptionsLayout;
    public ImageButton alarmToggle;
    public ImageView saveButton;
    public ImageView backButton;
    public FrameLayout adContainer;
    public AdView adView;
    public EditText percentageInput;
    public RadioGroup intervalGroup;
    public AppCompatCheckBox voiceCheckBox;
    public AppCompatCheckBox notificationCheckBox;
    /**
     * Index of the checked interval button; onCreate restores it from SELECTED_INTERVAL_VALUE when
     * an alarm is saved, and otherwise it stays 0.
     */
    public int selectedInterval = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BatteryStatusReceiver batteryReceiver;

    /**
     * Enables or greys out every child of the group and casts each one to RadioButton, so the
     * group must hold only RadioButtons or the cast throws ClassCastException.
     */
    static public void setIntervalEnabled(RadioGroup radioGroup, boolean enabled) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enabled);
            ((RadioButton) radioGroup.getChildAt(i)).setTextColor(enabled ? Color.WHITE : Color.GRAY);
            ((RadioButton) radioGroup.getChildAt(i)).setButtonTintList(ColorStateList.valueOf(enabled ? Color.WHITE : Color.GRAY));
        }
    }

    /**
     * True marks the percentage row selected and its input editable and white; false selects the
     * interval row and greys the input. onClick later reads the toggles' selected state to pick
     * the save mode.
     */
    public final void setPercentageEnabled(boolean enabled) {
        intervalToggle.setSelected(!enabled);
        intervalOptionsLayout.setSelected(!enabled);
        intervalRowLayout.setSelected(!enabled);
        percentageOptionsLayout.setSelected(enabled);
        percentageRowLayout.setSelected(enabled);
        percentageToggle.setSelected(enabled);
        percentageInput.setSelected(enabled);
        percentageInput.setEnabled(enabled);
        percentageInput.setTextColor(enabled ? Color.WHITE : Color.GRAY);
    }

    /**
     * Has the same effect on every view as setPercentageEnabled(!selected).
     */
    public final void setIntervalSelected(boolean selected) {
        intervalToggle.setSelected(selected);
        intervalOptionsLayout.setSelected(selected);
        intervalRowLayout.setSelected(selected);
        percentageOptionsLayout.setSelected(!selected);
        percentageRowLayout.setSelected(!selected);
        percentageToggle.setSelected(!selected);
        percentageInput.setSelected(!selected);
        percentageInput.setEnabled(!selected);
        percentageInput.setTextColor(selected ? Color.GRAY : Color.WHITE);
    }

    /**
     * Builds an AlertDialog from a custom layout, inflated against the content view with
     * attachToRoot false so its layout params resolve without being added to the activity. Yes
     * gets an AlarmConfirmListener carrying both flags and the dialog, and No gets a
     * DismissClickListener. With enableAlarm true, No is hidden, leaving a single acknowledgement,
     * as after a successful save.
     */
    public final void showConfirmDialog(String message, boolean disableAlarm, boolean enableAlarm) {
        ViewGroup root = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, root, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // With a transparent window, only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.confirmText)).setText(message);
        View yesButton = dialogView.findViewById(R.id.btnYes);
        View noButton = dialogView.findViewById(R.id.btnNo);
        if (enableAlarm)
            noButton.setVisibility(View.GONE);
        yesButton.setOnClickListener(new AlarmConfirmListener(this, disableAlarm, enableAlarm, dialog));
        noButton.setOnClickListener(new DismissClickListener(dialog, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_alarm);
        // The banner is built only for a Play Store copy; onPause, onResume and onDestroy test
        // the same call before touching adView.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            adContainer = findViewById(R.id.frameBanner);
            adView = new AdView(this);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Starts from the display width; on API 30 and later the current window bounds replace
            // it, and these can be narrower in split-screen or multi-window.
            int adWidthPixels = displayMetrics.widthPixels;

            if (Build.VERSION.SDK_INT >= 30) {
                Rect rect = getWindowManager().getCurrentWindowMetrics().getBounds();
                adWidthPixels = rect.width();
            }
            // Converts pixels to dp for the adaptive size: 1080 px at density 2.75 gives 392 dp
            // once truncated.
            int adWidth = (int) (adWidthPixels / displayMetrics.density);
            AdSize adSize = AdSize.getAdaptiveBannerSize(this, adWidth);
            adView.setAdSize(adSize);
            // The unit id comes from the Banner_Quality preference, or an empty string when that
            // key is unset.
            adView.setAdUnitId(AppPreferences.getInstance().preferences.getString("Banner_Quality", ""));
            adContainer.addView(adView);
            AdRequestBuilder builder = new AdRequestBuilder(7);
            AdRequest adRequest = new AdRequest(builder);
            adView.loadAd(adRequest);
        }

        // Registered before the views are found; onDestroy unregisters it.
        batteryReceiver = new BatteryStatusReceiver(2);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.registerAlarmBatteryReceiver(this, this.batteryReceiver, intentFilter);
        } else {
            registerReceiver(this.batteryReceiver, intentFilter);
        }
        alarmOptionsLayout = findViewById(R.id.alarm_options_layout);
        backButton = findViewById(R.id.backButton);
        percentageToggle = findViewById(R.id.percentage_toggle);
        intervalToggle = findViewById(R.id.interval_toggle);
        alarmToggle = findViewById(R.id.alarm_toggle);
        intervalOptionsLayout = findViewById(R.id.interval_options_layout);
        percentageOptionsLayout = findViewById(R.id.percentage_options_layout);
        intervalRowLayout = findViewById(R.id.interval_row);
        percentageRowLayout = findViewById(R.id.percentage_row);
        percentageInput = findViewById(R.id.percentage_edittext);
        intervalGroup = findViewById(R.id.interval_rg);
        saveButton = findViewById(R.id.saveButton);
        voiceCheckBox = findViewById(R.id.cb_alarm_voice);
        notificationCheckBox = findViewById(R.id.cb_alarm_notification);
        // All five clickable views share this activity as their listener, and onClick tells them
        // apart by id.
        percentageToggle.setOnClickListener(this);
        intervalToggle.setOnClickListener(this);
        alarmToggle.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // CUSTOM_PERCENTAGE_SET picks the mode shown on open: percentage mode disables the radio
        // group, and interval mode enables it and greys the percentage input.
        if (AppPreferences.getInstance().getBoolean("CUSTOM_PERCENTAGE_SET")) {
            setIntervalEnabled(intervalGroup, false);
            setPercentageEnabled(true);
        } else {
            setIntervalEnabled(intervalGroup, true);
            setPercentageEnabled(false);
        }
        // Saved values are restored only when IS_ALARM is set; otherwise the options panel is
        // hidden and the first interval button is checked.
        if (AppPreferences.getInstance().getBoolean("IS_ALARM")) {
            alarmToggle.setSelected(true);
            alarmOptionsLayout.setVisibility(View.VISIBLE);
            int customPercentage = AppPreferences.getInstance().preferences.getInt("CUSTOM_PERCENTAGE_VALUE", 0);
            // A stored 0, which is also the default, leaves the field empty instead of showing 0.
            if (customPercentage > 0) {
                percentageInput.setText(String.valueOf(customPercentage));
            }
            voiceCheckBox.setChecked(AppPreferences.getInstance().getBoolean("NOTIFY_VOICE"));
            notificationCheckBox.setChecked(AppPreferences.getInstance().getBoolean("NOTIFY_NOTIFICATION"));
            selectedInterval = AppPreferences.getInstance().preferences.getInt("SELECTED_INTERVAL_VALUE", 0);

            // For an index outside the group, getChildAt returns null, the setChecked call throws,
            // and the catch leaves no button checked.
            try {
                ((RadioButton) intervalGroup.getChildAt(selectedInterval)).setChecked(true);
            } catch (Exception e) {
                e.getSuppressed();
            }
        } else {
            alarmToggle.setSelected(false);
            alarmOptionsLayout.setVisibility(View.GONE);
            ((RadioButton) intervalGroup.getChildAt(0)).setChecked(true);
        }
        // Attached after the restore above, so checking the saved button does not reach this
        // listener.
        intervalGroup.setOnCheckedChangeListener(new AlarmRadioListener(this));
    }

    /**
     * Back never leaves directly: it opens the discard dialog with disableAlarm true, and what
     * follows depends on the AlarmConfirmListener on its Yes button.
     */
    @Override
    public final void onBackPressed() {
        showConfirmDialog("Discard Notification ? ", true, false);
    }

    /**
     * Tests the clicked id against the back, percentage, interval, alarm and save views in that
     * order, and only the first match acts.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == backButton.getId()) {
            onBackPressed();
        } else {
            if (view.getId() == percentageToggle.getId()) {
                // A selected percentage toggle switches to interval mode; an unselected one
                // switches to percentage mode.
                if (percentageToggle.isSelected()) {
                    setIntervalEnabled(intervalGroup, true);
                    setPercentageEnabled(false);
                } else {
                    setIntervalEnabled(intervalGroup, false);
                    setPercentageEnabled(true);
                }
            } else {
                if (view.getId() == intervalToggle.getId()) {
                    // A selected interval toggle switches back to percentage mode with the radio
                    // group disabled; an unselected one turns interval mode on.
                    if (intervalToggle.isSelected()) {
                        setIntervalEnabled(intervalGroup, false);
                        setIntervalSelected(false);
                    } else {
                        setIntervalEnabled(intervalGroup, true);
                        setIntervalSelected(true);
                    }
                } else {
                    if (view.getId() == alarmToggle.getId()) {
                        // Only shows or hides the options panel; nothing is stored until the save
                        // button is pressed.
                        if (alarmToggle.isSelected()) {
                            alarmToggle.setSelected(false);
                            alarmOptionsLayout.setVisibility(View.GONE);
                        } else {
                            alarmToggle.setSelected(true);
                            alarmOptionsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (view.getId() == saveButton.getId()) {
                            // With the alarm toggle off, saving only offers to discard.
                            if (alarmToggle.isSelected()) {
                                String percentage1 = percentageInput.getText().toString();
                                // An empty field is read as 0 so that parseInt does not fail, and
                                // the range check below then rejects it whenever batteryLevel is
                                // above 0.
                                if (percentage1.equals("")) {
                                    percentage1 = "0";
                                }
                                if (percentageToggle.isSelected()) {
                                    int percentage = Integer.parseInt(percentage1);
                                    // Accepts targets from batteryLevel up to 100 inclusive: with
                                    // batteryLevel 40, both 40 and 100 pass, while 39 and 101 show
                                    // the error dialog and nothing is stored.
                                    if (batteryLevel > percentage || percentage > 100) {
                                        showConfirmDialog("Battery percentage must be grater than current battery and less than 100.", false, false);
                                        return;
                                    }
                                    // At least one delivery method must be ticked, and each check
                                    // box is stored as it stands.
                                    if (notificationCheckBox.isChecked() || voiceCheckBox.isChecked()) {
                                        AppPreferences.getInstance().putBoolean("NOTIFY_NOTIFICATION", notificationCheckBox.isChecked());
                                        AppPreferences.getInstance().putBoolean("NOTIFY_VOICE", voiceCheckBox.isChecked());
                                        AppPreferences.getInstance().putBoolean("CUSTOM_PERCENTAGE_SET", true);
                                        // AppPreferences.putInt takes the value first and the key
                                        // second, as in every putInt call in this class.
                                        AppPreferences.getInstance().putInt(Integer.parseInt(percentageInput.getText().toString()), "CUSTOM_PERCENTAGE_VALUE");
                                    } else {
                                        showConfirmDialog("Select any notification.", false, false);
                                        return;
                                    }
                                } else if (notificationCheckBox.isChecked() || voiceCheckBox.isChecked()) {
                                    AppPreferences.getInstance().putBoolean("NOTIFY_NOTIFICATION", notificationCheckBox.isChecked());
                                    AppPreferences.getInstance().putBoolean("NOTIFY_VOICE", voiceCheckBox.isChecked());
                                    // Interval option index to percentage step
                                    int per = 0;
                                    // Indexes 0 to 4 map to (index + 1) * 10, so 2 gives 30; any
                                    // other index leaves per at 0.
                                    switch (selectedInterval) {
                                        case 0:
                                            per = 10;
                                            break;
                                        case 1:
                                            per = 20;
                                            break;
                                        case 2:
                                            per = 30;
                                            break;
                                        case 3:
                                            per = 40;
                                            break;
                                        case 4:
                                            per = 50;
                                            break;
                                    }
                                    // The step goes under SELECTED_INTERVAL, and the raw index
                                    // goes under SELECTED_INTERVAL_VALUE, which onCreate uses to
                                    // check the matching radio button again.
                                    AppPreferences.getInstance().putInt(per, "SELECTED_INTERVAL");
                                    AppPreferences.getInstance().putInt(selectedInterval, "SELECTED_INTERVAL_VALUE");
                                    AppPreferences.getInstance().putBoolean("CUSTOM_PERCENTAGE_SET", false);

                                } else {
                                    showConfirmDialog("Select any notification.", false, false);
                                    return;
                                }
                                // Reached only after a successful save in either mode; both keys
                                // are reset before the success dialog, whose enableAlarm flag
                                // hides its No button.
                                AppPreferences.getInstance().putBoolean("IS_ALARM_RANG", false);
                                AppPreferences.getInstance().putInt(0, "IS_ALARM_PERCENTAGE");
                                showConfirmDialog("Set Battery Notification successfully.", false, true);
                            } else {
                                showConfirmDialog("Discard Notification ? ", true, false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad is destroyed only under the same AdGate.isFromPlayStore check that built it, and
        // the null test covers the case where adView was never created.
        unregisterReceiver(batteryReceiver);
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    @Override
    public final void onPause() {
        // Pauses the banner before super.onPause, mirroring onResume, which resumes it after
        // super.onResume.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.resume();
            }
        }
    }
}
