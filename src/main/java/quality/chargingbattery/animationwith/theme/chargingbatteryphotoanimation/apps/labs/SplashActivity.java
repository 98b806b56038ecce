/*
 * Shows a splash screen that plays a bundled video, then either hands control to the ad manager's
 * splash request or waits for the video to end, depending on connectivity and install source.
 * onCreate chooses one of three paths: online Play Store installs reuse or create the shared
 * AdManager and return early; other online installs attach a SplashCompletionListener with mode 0,
 * and offline devices attach one with mode 1. onResume restarts playback, and onDestroy releases
 * the native ad when one is set.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import app.splash.SplashCallback;

import app.splash.SplashCompletionListener;

import manager.AdManager;

import I1.a_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.nativead.NativeAd;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {

    public VideoView videoView;
    public a_2 interstitialAd;
    public LinearLayout adContainer;
    public AdManager adManager;

    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String extraValue;

    public NativeAd nativeAd;
    public final AtomicBoolean adShown = new AtomicBoolean(false);

    public static final int MIN_STATE;

    public static native String QualityData();
    public static native String QualityPrivacy();
    static {
        MIN_STATE = 0;
        // Loading the library in the static initializer binds the two native methods before any
        // call to them; if the library cannot be found, class initialization fails with an
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        videoView = findViewById(R.id.videoView);
        adContainer = findViewById(R.id.native_ad_container);

        FirebaseAnalytics.getInstance(this);

        // Switch the default night mode to never night; this also refreshes every live
        // activity. Later launches skip it.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // The android.resource URI combines the package name with the raw resource id to address
        // the video packaged in the app.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        videoView.setVideoURI(uri);
        videoView.start();

        if (AdGate.isOnline(this)) {
            if (AdGate.isFromPlayStore(this, getPackageName())) {
                // Only a Play Store copy with a network runs the ad manager
                Context applicationContext = getApplicationContext();
                // The instance is built on the application context, so it can outlive this
                // activity and later splash launches reuse it.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(applicationContext, 8);
                }
                adManager = AdManager.instance;
                adManager.requestSplash(this, new SplashCallback(this, 0));
                // Returning here attaches no completion listener, so the end of the video does
                // nothing on this path.
                return;
            }
            videoView.setOnCompletionListener(new SplashCompletionListener(this, 0));
        } else {
            videoView.setOnCompletionListener(new SplashCompletionListener(this, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback restarts when the activity comes back to the foreground.
        if (videoView != null) videoView.start();
    }

    @Override
    public final void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

}
