/*
 * A lazily created singleton that wraps SharedPreferences with typed getters and setters that use
 * fixed defaults. Every method goes through the preferences field, so a call made before start-up
 * sets it fails with a NullPointerException. Writes use apply, so later reads see them at once
 * while the disk write happens in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings holder. App fills in context and preferences (the default
 * SharedPreferences) at start; the service does the same if it runs first. Unset values read as
 * false, -1 (for example "no position chosen") and "".
 */
public class AppPreferences {
    private static AppPreferences instance;

    public Context context;
    public SharedPreferences preferences;

    /**
     * Synchronized, so two threads that race on first use still share one instance.
     */
    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return preferences.getInt(key, -1);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Value first, then key, as every caller passes them. */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Ad unit ids, stored by the ad-id database when it answers (it does not here). */
    public String getAdUnitId() {
        return getString("Interstitial_Quality");
    }

    public String getResumeId() {
        return getString("Resume_Quality");
    }

    public String getAdConfig() {
        return getString("Interstitial_Config");
    }
}
