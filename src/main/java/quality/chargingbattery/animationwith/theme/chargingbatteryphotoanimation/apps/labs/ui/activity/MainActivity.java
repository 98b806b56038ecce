/*
 * Settings screen where the user picks one of two charging display modes, GIF or photo, and a
 * sub-choice within it; every choice is kept as a boolean in AppPreferences. onClick is the one
 * listener for all eight buttons and tells them apart by view id. The mode toggles write the
 * IS_GIF and IS_PHOTO flags, broadcast ACTION_GIF_CHANGED, start or stop the lock service, and
 * work out whether the preview button shows. Sub-choice buttons open picker screens through result
 * launchers that are created during construction. onResume rebuilds the button state from the same
 * preferences, and on Play Store copies a banner and an interstitial are loaded.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.splash.SplashCallback;

import app.battery.ui.ExitHandler;

import app.battery.ui.MainNavigationRunnable;

import callbacks.ResultCallback;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AppCompatActivity;

import prefs.AppPreferences;

import app.battery.AppLockManager;

import adrequest.AdRequestBuilder;

import app.core.CallbackHub;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.receiver.LockRestarterBroadcastReceiver;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;



import manager.AdManager;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_FLAG = 0;
    /**
     * All launchers are registered in field initializers, which run during construction.
     * registerForActivityResult must be called before the activity reaches STARTED, so moving
     * these into a click handler would throw IllegalStateException. Each one takes a result
     * callback object built elsewhere in the app.
     */
    public final ActivityResultLauncher photoPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(4)
    );

    public final ActivityResultLauncher backgroundPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CallbackHub(this, 3)
    );

    public final ActivityResultLauncher backgroundPhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(4)
    );

    public final ActivityResultLauncher defaultGifLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AdManager((Object) this, 5)
    );

    public final ActivityResultLauncher bubbleGifLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new SplashCallback(this, 3)
    );

    /**
     * The views are found in onCreate after setContentView. adContainer and bannerAd stay null
     * unless the Play Store check passes there.
     */
    public FrameLayout adContainer;
    public AdView bannerAd;
    public ImageButton backButton;
    public ImageButton previewButton;
    /**
     * The layouts and sub-buttons are grouped by mode: defaultGif and bubbleGif belong to GIF
     * mode, and photoChecked and backgroundChecked belong to photo mode. Their selected state
     * follows the mode button, and it decides whether a tap on a sub-button does anything.
     */
    public ConstraintLayout backgroundCheckedLayout;
    public ImageButton backgroundPickButton;
    public ConstraintLayout bubbleGifLayout;
    public ImageButton bubbleGifButton;
    public ConstraintLayout defaultGifLayout;
    public ImageButton defaultGifButton;
    public ConstraintLayout photoCheckedLayout;
    public ImageButton photoPickButton;
    /**
     * Registered with the back dispatcher in onCreate and also called by the on-screen back
     * button, so both ways out share one path.
     */
    public ExitHandler backCallback;
    public ImageButton photoButton;
    public ImageButton gifButton;

    /**
     * Points the shared AppLockManager singleton at this activity before using it. When the
     * service is already running nothing is written, so lab_app_lock_state is set to true only
     * when a start is actually made.
     */
    public final void enableLockService() {
        AppLockManager lockManager = AppLockManager.getInstance();
        lockManager.context = this;
        if (!lockManager.isServiceRunning()) {
            AppPreferences.getInstance().putBoolean("lab_app_lock_state", true);
            lockManager.startLockService();
            lockManager.scheduleRestart();
        }
    }

    /**
     * Unlike enableLockService, this always writes lab_app_lock_state as false and runs to the
     * end, whether or not the service is running.
     */
    public final void disableLockService() {
        AppPreferences.getInstance().putBoolean("lab_app_lock_state", false);
        AppLockManager lockManager = AppLockManager.getInstance();
        lockManager.context = this;
        lockManager.reset();
        if (lockManager.isServiceRunning()) {
            // BatteryChargingService is stopped by explicit intent only when the manager reports
            // it as running.
            lockManager.context.stopService(new Intent(lockManager.context, BatteryChargingService.class));
        }
        lockManager.reset();
        // Rebuilds a PendingIntent for LockRestarterBroadcastReceiver with request code
        // RESTART_REQUEST so AlarmManager can cancel the matching alarm. PendingIntent matching
        // compares the request code and the intent's component, action, data and categories, but
        // not its extras, so the type extra does not change which alarm is found.
        Intent intent = new Intent(lockManager.context, LockRestarterBroadcastReceiver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        // Targeting API 31 or later requires an explicit
        // mutability flag.
        PendingIntent broadcast = PendingIntent.getBroadcast(lockManager.context, AppLockManager.RESTART_REQUEST, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) lockManager.context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
    }

    @Override
    public void onClick(View view) {
        // GIF mode toggle. All four sub-button images are reset to off first, and below only the
        // sub-choices whose flags are set are switched back on.
        if (view.getId() == this.gifButton.getId()) {
            this.defaultGifButton.setImageResource(R.drawable.default_gif_off);
            this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_off);
            this.photoPickButton.setImageResource(R.drawable.photo_wave_off);
            this.backgroundPickButton.setImageResource(R.drawable.background_photo_off);
            // Selected means GIF mode was on. Turning it off clears only IS_GIF and leaves
            // IS_PHOTO as it was.
            if (this.gifButton.isSelected()) {
                this.gifButton.setSelected(false);
                this.defaultGifLayout.setSelected(false);
                this.bubbleGifLayout.setSelected(false);
                this.defaultGifButton.setSelected(false);
                this.bubbleGifButton.setSelected(false);
                AppPreferences.getInstance().putBoolean("IS_GIF", false);
                sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
            } else {
                // Turning GIF on writes IS_GIF true and IS_PHOTO false together, which keeps the
                // two modes exclusive. The broadcast goes out after both flags are written.
                enableLockService();
                AppPreferences.getInstance().putBoolean("IS_GIF", true);
                AppPreferences.getInstance().putBoolean("IS_PHOTO", false);
                sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
                this.gifButton.setSelected(true);
                this.defaultGifLayout.setSelected(true);
                this.bubbleGifLayout.setSelected(true);
                this.defaultGifButton.setSelected(true);
                this.bubbleGifButton.setSelected(true);
                // The photo group is deselected, so taps on its sub-buttons return early until
                // photo mode is chosen again.
                this.photoButton.setSelected(false);
                this.photoCheckedLayout.setSelected(false);
                this.backgroundCheckedLayout.setSelected(false);
                this.photoPickButton.setSelected(false);
                this.backgroundPickButton.setSelected(false);
                // With no GIF sub-choice saved, default GIF is chosen. For example, on first use
                // both flags are false, so IS_DEFAULT_GIF becomes true, its image turns on and the
                // preview button shows.
                if (!AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF") && !AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                    AppPreferences.getInstance().putBoolean("IS_DEFAULT_GIF", true);
                    AppPreferences.getInstance().putBoolean("IS_BUBBLE_GIF", false);
                }
                if (AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                    this.defaultGifButton.setImageResource(R.drawable.default_gif_on);
                }
                if (AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                    this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_on);
                }
            }
            // The lock service is stopped only when neither mode nor IS_ALARM is set. Turning GIF
            // off while IS_ALARM is true keeps the service running.
            if (!AppPreferences.getInstance().getBoolean("IS_GIF") && !AppPreferences.getInstance().getBoolean("IS_PHOTO") && !AppPreferences.getInstance().getBoolean("IS_ALARM")) {
                disableLockService();
            }
            // The preview shows only if the active mode has
            // a sub-choice set; IS_PHOTO is checked first.
            this.previewButton.setVisibility(View.GONE);
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO")) {
                if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                    this.previewButton.setVisibility(View.VISIBLE);
                }
                if (!AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    return;
                }
                this.previewButton.setVisibility(View.VISIBLE);
                return;
            }
            // Example: with IS_PHOTO false, IS_GIF true, IS_DEFAULT_GIF false and IS_BUBBLE_GIF
            // true, the photo block is skipped and the default check leaves the preview hidden.
            // The bubble check then shows it.
            if (AppPreferences.getInstance().getBoolean("IS_GIF")) {
                if (AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                    this.previewButton.setVisibility(View.VISIBLE);
                }
                if (!AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                    return;
                }
                this.previewButton.setVisibility(View.VISIBLE);
                return;
            }
            // Reached only when neither mode is set.
            this.previewButton.setVisibility(View.GONE);
        } else if (view.getId() == this.photoButton.getId()) {
            this.defaultGifButton.setImageResource(R.drawable.default_gif_off);
            this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_off);
            this.photoPickButton.setImageResource(R.drawable.photo_wave_off);
            this.backgroundPickButton.setImageResource(R.drawable.background_photo_off);
            if (this.photoButton.isSelected()) {
                this.photoButton.setSelected(false);
                this.photoCheckedLayout.setSelected(false);
                this.backgroundCheckedLayout.setSelected(false);
                this.photoPickButton.setSelected(false);
                this.backgroundPickButton.setSelected(false);
                AppPreferences.getInstance().putBoolean("IS_PHOTO", false);
                sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
            } else {
                enableLockService();
                AppPreferences.getInstance().putBoolean("IS_GIF", false);
                AppPreferences.getInstance().putBoolean("IS_PHOTO", true);
                sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
                this.photoButton.setSelected(true);
                this.photoCheckedLayout.setSelected(true);
                this.backgroundCheckedLayout.setSelected(true);
                this.photoPickButton.setSelected(true);
                this.backgroundPickButton.setSelected(true);
                this.gifButton.setSelected(false);
                this.defaultGifLayout.setSelected(false);
                this.bubbleGifLayout.setSelected(false);
                this.defaultGifButton.setSelected(false);
                this.bubbleGifButton.setSelected(false);
                // The first use of photo mode with no sub-choice saved defaults to the photo-wave
                // choice.
                if (!AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED") && !AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    AppPreferences.getInstance().putBoolean("IS_PHOTO_CHECKED", true);
                    AppPreferences.getInstance().putBoolean("IS_BG_CHECKED", false);
                }
                if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                    this.photoPickButton.setImageResource(R.drawable.photo_wave_on);
                }
                if (AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    this.backgroundPickButton.setImageResource(R.drawable.background_photo_on);
                }
            }
            if (!AppPreferences.getInstance().getBoolean("IS_GIF") && !AppPreferences.getInstance().getBoolean("IS_PHOTO") && !AppPreferences.getInstance().getBoolean("IS_ALARM")) {
                disableLockService();
            }
            this.previewButton.setVisibility(View.GONE);
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO")) {
                if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                    this.previewButton.setVisibility(View.VISIBLE);
                }
                if (!AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    return;
                }
                this.previewButton.setVisibility(View.VISIBLE);
                return;
            }
            if (AppPreferences.getInstance().getBoolean("IS_GIF")) {
                if (AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                    this.previewButton.setVisibility(View.VISIBLE);
                }
                if (!AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                    return;
                }
                this.previewButton.setVisibility(View.VISIBLE);
                return;
            }
            this.previewButton.setVisibility(View.GONE);
        } else if (view.getId() == this.defaultGifButton.getId()) {
            this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_off);
            if (!this.defaultGifButton.isSelected()) {
                return;
            }
            // The same DefaultAnimationActivity serves both GIF sub-choices. The
            // GIF_ANIMATION_TYPE_DEFAULT extra is true here and false for the bubble button, and
            // the result goes to defaultGifLauncher.
            Intent intent = new Intent(getApplicationContext(), DefaultAnimationActivity.class);
            intent.putExtra("GIF_ANIMATION_TYPE_DEFAULT", true);
            this.defaultGifLauncher.launch(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        } else if (view.getId() == this.bubbleGifButton.getId()) {
            this.defaultGifButton.setImageResource(R.drawable.default_gif_off);
            if (this.bubbleGifButton.isSelected()) {
                // Launched through bubbleGifLauncher with the extra set to false. No transition
                // override is applied on this path.
                Intent intent2 = new Intent(getApplicationContext(), DefaultAnimationActivity.class);
                intent2.putExtra("GIF_ANIMATION_TYPE_DEFAULT", false);
                this.bubbleGifLauncher.launch(intent2);
            }
            return;
        } else if (view.getId() == this.photoPickButton.getId()) {
            this.backgroundPickButton.setImageResource(R.drawable.background_photo_off);
            if (this.photoPickButton.isSelected()) {
                // Opens the system picker for any image type through ACTION_PICK. The result
                // arrives in backgroundPickerLauncher's callback, not in photoPickerLauncher's.
                Intent intent3 = new Intent("android.intent.action.PICK");
                intent3.setType("image/*");
                this.backgroundPickerLauncher.launch(intent3);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            return;
        } else if (view.getId() == this.backgroundPickButton.getId()) {
            this.photoPickButton.setImageResource(R.drawable.photo_wave_off);
            if (!this.backgroundPickButton.isSelected()) {
                return;
            }
            // The background sub-choice opens BackgroundPhotoActivity inside the app instead of
            // the system picker.
            Intent intent4 = new Intent(getApplicationContext(), BackgroundPhotoActivity.class);
            this.backgroundPhotoLauncher.launch(intent4);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        } else if (view.getId() == this.backButton.getId()) {
            // Goes through the same ExitHandler that is registered for the system back gesture.
            this.backCallback.finishActivity();
            return;
        } else if (view.getId() != this.previewButton.getId()) {
            return;
        } else {
            // Every fifth preview goes through the ad helper before opening the screen
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO")) {
                // The IS_PHOTO_CHECKED and IS_BG_CHECKED checks are independent. With both true,
                // both preview screens are started in turn, and the count can go up twice on one
                // tap.
                if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                    // Without the ad gate the screen opens directly and the count is left unchanged.
                    if (!AdGate.isFromPlayStore(this, getPackageName())) {
                        Intent intent = new Intent(getApplicationContext(), PreviewPhotoWaveActivity.class);
                        intent.putExtra("FROM_APP", true);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(this);
                        new Handler().postDelayed(new MainNavigationRunnable(this, 0), 2000L);
                    } else {
                        AdGate.navigationCount++;
                        Intent intent2 = new Intent(getApplicationContext(), PreviewPhotoWaveActivity.class);
                        intent2.putExtra("FROM_APP", true);
                        startActivity(intent2);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
                if (AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                    if (!AdGate.isFromPlayStore(this, getPackageName())) {
                        Intent intent3 = new Intent(getApplicationContext(), PreviewBackgroundActivity.class);
                        intent3.putExtra("FROM_APP", true);
                        startActivity(intent3);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else if (AdGate.navigationCount == 4) {
                        AdGate.showLoadingDialog(this);
                        // The three delayed posts differ only in this index: 1 here, 0 above and 2
                        // in the GIF branch.
                        new Handler().postDelayed(new MainNavigationRunnable(this, 1), 2000L);
                    } else {
                        AdGate.navigationCount++;
                        Intent intent4 = new Intent(getApplicationContext(), PreviewBackgroundActivity.class);
                        intent4.putExtra("FROM_APP", true);
                        startActivity(intent4);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            } else if (!AppPreferences.getInstance().getBoolean("IS_GIF")) {
                return;
            } else {
                if (!AdGate.isFromPlayStore(this, getPackageName())) {
                    // GIF mode opens ChargingPreviewActivity with no FROM_APP extra, unlike the
                    // two photo previews.
                    startActivity(new Intent(getApplicationContext(), ChargingPreviewActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (AdGate.navigationCount == 4) {
                    AdGate.showLoadingDialog(this);
                    new Handler().postDelayed(new MainNavigationRunnable(this, 2), 2000L);
                } else {
                    AdGate.navigationCount++;
                    startActivity(new Intent(getApplicationContext(), ChargingPreviewActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_charging_settings);
        int sdkInt = Build.VERSION.SDK_INT;
        // The banner is built only for a Play Store copy. Otherwise bannerAd stays null, which the
        // lifecycle methods check for.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            this.adContainer = findViewById(R.id.main_banner_container);
            this.bannerAd = new AdView(this);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            float density = displayMetrics.density;
            int widthPixels = displayMetrics.widthPixels;
            // Size the banner to the window width where the window metrics are available
            if (sdkInt >= 30) {
                widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
            }
            // The adaptive size takes a width in dp, so the pixel width is divided by density. For
            // example, 1080 px at density 2.75 gives 392 dp after truncation.
            AdSize adSize = AdSize.getAdaptiveBannerSize(this, (int) (widthPixels / density));
            this.bannerAd.setAdSize(adSize);
            // The ad unit id is read from the Banner_Quality preference.
            this.bannerAd.setAdUnitId(AppPreferences.getInstance().preferences.getString("Banner_Quality", ""));
            this.adContainer.addView(this.bannerAd);
            AdRequest adRequest = new AdRequest(new AdRequestBuilder(7));
            AdView adView = this.bannerAd;
            adView.loadAd(adRequest);
        }
        // Adding the callback with this activity as LifecycleOwner keeps it active only while the
        // activity is started and removes it on destroy.
        this.backCallback = new ExitHandler(this, 3);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        this.backButton = findViewById(R.id.settings_back_button);
        this.previewButton = findViewById(R.id.settings_preview_button);
        this.gifButton = findViewById(R.id.gif_mode_button);
        this.photoButton = findViewById(R.id.photo_mode_button);
        this.defaultGifLayout = findViewById(R.id.default_gif_layout);
        this.backgroundCheckedLayout = findViewById(R.id.background_photo_layout);
        this.bubbleGifLayout = findViewById(R.id.bubble_gif_layout);
        this.photoCheckedLayout = findViewById(R.id.photo_wave_layout);
        this.defaultGifButton = findViewById(R.id.default_gif_button);
        this.bubbleGifButton = findViewById(R.id.bubble_gif_button);
        this.photoPickButton = findViewById(R.id.photo_wave_button);
        this.backgroundPickButton = findViewById(R.id.background_photo_button);
        // Every button uses this activity as its listener, and onClick tells them apart by id. A
        // new button needs both a listener here and a branch there.
        this.gifButton.setOnClickListener(this);
        this.photoButton.setOnClickListener(this);
        this.defaultGifButton.setOnClickListener(this);
        this.bubbleGifButton.setOnClickListener(this);
        this.photoPickButton.setOnClickListener(this);
        this.backgroundPickButton.setOnClickListener(this);
        this.previewButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerAd is null whenever onCreate skipped the banner, so the null test guards destroy.
        if (AdGate.isFromPlayStore(this, getPackageName()) && this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the screen is visible.
        if (AdGate.isFromPlayStore(this, getPackageName()) && this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (this.bannerAd != null) {
                this.bannerAd.resume();
            }
            // An interstitial is requested on every resume of a Play Store copy, using the ad unit
            // id from AppPreferences.
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getAdUnitId());
        }
        // Selection is restored from the saved flags. Then the images are reset and the preview
        // visibility is worked out with the same rules as onClick, minus the early returns.
        this.gifButton.setSelected(AppPreferences.getInstance().getBoolean("IS_GIF"));
        this.photoButton.setSelected(AppPreferences.getInstance().getBoolean("IS_PHOTO"));
        this.defaultGifButton.setImageResource(R.drawable.default_gif_off);
        this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_off);
        this.photoPickButton.setImageResource(R.drawable.photo_wave_off);
        this.backgroundPickButton.setImageResource(R.drawable.background_photo_off);
        this.previewButton.setVisibility(View.GONE);
        if (AppPreferences.getInstance().getBoolean("IS_PHOTO")) {
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                this.previewButton.setVisibility(View.VISIBLE);
            }
            if (AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                this.previewButton.setVisibility(View.VISIBLE);
            }
        } else if (!AppPreferences.getInstance().getBoolean("IS_GIF")) {
            this.previewButton.setVisibility(View.GONE);
        } else {
            if (AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                this.previewButton.setVisibility(View.VISIBLE);
            }
            if (AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                this.previewButton.setVisibility(View.VISIBLE);
            }
        }
        // Re-applies GIF mode. This block deselects photoButton and writes IS_PHOTO false, so if
        // the saved flags have both modes true, GIF wins and the photo block is skipped.
        if (this.gifButton.isSelected()) {
            AppPreferences.getInstance().putBoolean("IS_GIF", true);
            AppPreferences.getInstance().putBoolean("IS_PHOTO", false);
            // Runs on every resume with GIF on. enableLockService does nothing more when the
            // service is already running, but the broadcast is sent each time.
            enableLockService();
            sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
            this.gifButton.setSelected(true);
            this.defaultGifLayout.setSelected(true);
            this.bubbleGifLayout.setSelected(true);
            this.defaultGifButton.setSelected(true);
            this.bubbleGifButton.setSelected(true);
            this.photoButton.setSelected(false);
            this.photoCheckedLayout.setSelected(false);
            this.backgroundCheckedLayout.setSelected(false);
            this.photoPickButton.setSelected(false);
            this.backgroundPickButton.setSelected(false);
            // Unlike onClick, no default sub-choice is written here, so with neither GIF flag set
            // both images stay off.
            if (AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF")) {
                this.defaultGifButton.setImageResource(R.drawable.default_gif_on);
            }
            if (AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF")) {
                this.bubbleGifButton.setImageResource(R.drawable.bubble_gif_on);
            }
        }
        // Photo mode counterpart. It runs only when the GIF block above did not run.
        if (this.photoButton.isSelected()) {
            enableLockService();
            AppPreferences.getInstance().putBoolean("IS_GIF", false);
            AppPreferences.getInstance().putBoolean("IS_PHOTO", true);
            sendBroadcast(new Intent("ACTION_GIF_CHANGED"));
            this.photoButton.setSelected(true);
            this.photoCheckedLayout.setSelected(true);
            this.backgroundCheckedLayout.setSelected(true);
            this.photoPickButton.setSelected(true);
            this.backgroundPickButton.setSelected(true);
            this.gifButton.setSelected(false);
            this.defaultGifLayout.setSelected(false);
            this.bubbleGifLayout.setSelected(false);
            this.defaultGifButton.setSelected(false);
            this.bubbleGifButton.setSelected(false);
            if (AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED")) {
                this.photoPickButton.setImageResource(R.drawable.photo_wave_on);
            }
            if (AppPreferences.getInstance().getBoolean("IS_BG_CHECKED")) {
                this.backgroundPickButton.setImageResource(R.drawable.background_photo_on);
            }
        }
    }
}
