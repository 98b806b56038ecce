package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import prefs.AppPreferences;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Main Application class.
 * Initializes the shared preferences holder and Firebase Analytics.
 */
public class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // The shared preferences holder
        AppPreferences prefs = AppPreferences.getInstance();
        // Keeps any context already stored on the shared holder, so this application is only the
        // fallback.
        if (prefs.context == null) {
            prefs.context = this;
        }
        if (prefs.preferences == null) {
            // Reads prefs.context rather than this, so the context must be set first.
            prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
        }

        // Firebase Analytics
        FirebaseAnalytics.getInstance(this);
    }
}
