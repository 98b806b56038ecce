/*
 * Shows battery details in static text views and a wave header, which BatteryStatusReceiver fills
 * from ACTION_BATTERY_CHANGED broadcasts. The receiver lives from onCreate to onDestroy. When
 * AdGate.isFromPlayStore is true, an adaptive banner is built in onCreate, paused and resumed
 * together with the activity and destroyed in onDestroy; onResume also preloads an interstitial.
 * Back presses go to an ExitHandler registered on the back-press dispatcher.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import app.battery.ui.ExitHandler;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.AdRequestBuilder;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import app.battery.ui.BatteryStatusReceiver;

import prefs.AppPreferences;

/**
 * Lists battery details. The views are static, so they are shared by every instance; onDestroy
 * lets them go while they are still this activity's views.
 */
public class BatteryInfoActivity extends AppCompatActivity {
    public BatteryStatusReceiver batteryReceiver;
    public static TextView greetingView, voltageView, levelView, healthView, temperatureView;
    public static TextView capacityView, technologyView, timeView, amPmView;
    public static TextView pluggedView, statusView, fastChargeView;
    public static MultiWaveHeader waveHeader;
    public ExitHandler backCallback;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_info);
        // The banner is built only for a Play Store copy of this package; otherwise adView stays
        // null.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            adContainer = findViewById(R.id.BannerLayout);
            adView = new AdView(this);
            // The banner width starts as the display width in pixels. On API 30 and above it is
            // replaced by the current window bounds, which can be narrower in multi-window mode.
            // It is then divided by density, because the adaptive size takes dp. Example: 1080 px
            // at density 2.75 gives 392 dp.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                android.graphics.Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
                width = bounds.width();
            }
            float density = displayMetrics.density;
            int adWidth = (int) (width / density);
            AdSize adSize = AdSize.getAdaptiveBannerSize(this, adWidth);
            adView.setAdSize(adSize);
            // The ad unit id comes from the "Banner_Quality" preference, with an empty string when
            // it is unset.
            adView.setAdUnitId(AppPreferences.getInstance().preferences
                    .getString("Banner_Quality", ""));
            adContainer.addView(adView);
            AdRequestBuilder builder = new AdRequestBuilder(7);
            AdRequest adRequest = new AdRequest(builder);
            adView.loadAd(adRequest);
        }
        // BatteryStatusReceiver is built with kind 0 and no reference to this activity; the views
        // it can reach are the public static fields below.
        batteryReceiver = new BatteryStatusReceiver(0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
        // Each field is bound to the id on its own line. Field names and ids do not match here, so
        // the id decides which on-screen view a field refers to.
        greetingView = findViewById(R.id.healthView);
        voltageView = findViewById(R.id.voltageView);
        levelView = findViewById(R.id.capacityView);
        healthView = findViewById(R.id.levelView);
        temperatureView = findViewById(R.id.pluggedView);
        capacityView = findViewById(R.id.scaleView);
        technologyView = findViewById(R.id.chargeTimeView);
        timeView = findViewById(R.id.statusView);
        amPmView = findViewById(R.id.technologyView);
        pluggedView = findViewById(R.id.temperatureView);
        statusView = findViewById(R.id.typeView);
        fastChargeView = findViewById(R.id.chargeStateView);
        waveHeader = findViewById(R.id.waveHeader);
        backCallback = new ExitHandler(this, 0);
        // Passing this activity as lifecycle owner makes the dispatcher drop the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.destroy();
            }
        }
        unregisterReceiver(batteryReceiver);
        // Comparing by identity leaves the statics alone when a later instance has already rebound
        // them to its own views.
        if (greetingView == findViewById(R.id.healthView)) {
            greetingView = voltageView = levelView = healthView = temperatureView = capacityView = technologyView = null;
            timeView = amPmView = pluggedView = statusView = fastChargeView = null;
            waveHeader = null;
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it only
        // runs while the activity is in the foreground.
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
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getAdConfig());
        }
    }
}
