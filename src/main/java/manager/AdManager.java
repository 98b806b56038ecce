/*
 * Dispatches by the kind given at construction. target is cast to the matching activity inside
 * each entry point, so an instance must reach only the callback its kind belongs to. The splash
 * path lets the callback prepare first, then starts the interstitial load, whose result arrives in
 * AdLoadCallback. The picker and colour callbacks both update a visible control and persist the
 * choice in preferences.
 */
package manager;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adrequest.AdRequestBuilder;
import ads.AdRequest;
import app.splash.AdLoadCallback;
import app.splash.SplashCallback;
import color.ColorListener;
import l2.S_2;
import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;

/**
 * One class, several roles by kind. Kind 8 is the splash ad manager shared through instance; kind
 * 5 takes the default GIF picker's result for MainActivity; kind 6 takes the end colour of
 * Photo_Waves_Activity's second colour picker.
 */
public final class AdManager implements ActivityResultCallback, ColorListener {
    public static AdManager instance;

    public final int kind;
    public final Object target;

    /** The consent manager (kind 8). */
    public Object consentManager;

    public AdManager(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        if (kind == 8) {
            // Only kind 8 needs a consent manager; the other kinds leave it null.
            consentManager = new S_2();
        }
    }

    public AdManager(Context context, int kind) {
        // The cast selects the Object overload, so a Context target takes the same path instead of
        // calling this constructor again.
        this((Object) context, kind);
    }

    /**
     * Kind 8: with consent gathered (the consent manager), lets the callback prepare the
     * splash, then loads the splash interstitial; AdLoadCallback keeps it on the activity, or
     * clears it when the load fails.
     */
    public void requestSplash(SplashActivity activity, SplashCallback callback) {
        // prepareSplash runs before the load is even requested.
        callback.prepareSplash();
        // The unit id is read from preferences on each call, so a newly stored id applies to the
        // next splash.
        I1.a_2.a(activity, AppPreferences.getInstance().getAdUnitId(),
                new AdRequest(new AdRequestBuilder(7)), new AdLoadCallback(activity));
    }

    /** Kind 5: a default GIF was picked, so GIF mode uses the default style. */
    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) target;
        // A cancelled pick returns a different code and changes nothing.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            // This result turns default GIF mode on and bubble mode off, so it never leaves both
            // styles marked on.
            AppPreferences.getInstance().putBoolean("IS_GIF", true);
            AppPreferences.getInstance().putBoolean("IS_DEFAULT_GIF", true);
            AppPreferences.getInstance().putBoolean("IS_BUBBLE_GIF", false);
            activity.defaultGifButton.setImageResource(R.drawable.default_gif_on);
        }
    }

    /** Kind 6: shows the end colour on the wave and keeps it under "lab_color_end". */
    @Override
    public void onColorChanged(int color) {
        Photo_Waves_Activity activity = (Photo_Waves_Activity) target;
        activity.waveHeader.setCloseColor(color);
        // apply writes asynchronously, so the colour shows at once while the disk write finishes
        // in the background.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("lab_color_end", color).apply();
    }
}
