/*
 * Walks the background photo flow from the settings screen. The bundled picker saves the chosen
 * image path and its position in AppPreferences. Each later screen is then checked to load that
 * same path into its image view through Glide. Confirming the screen switches the saved mode to
 * background, and the preview then draws the image under a live battery reading. The second test
 * follows the remaining-time timer and checks that leaving the screen ends that timer's thread.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;

/** The background photo screen, the bundled backgrounds and the background preview. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPhotoTest {

    @Test
    public void bundledBackgroundPickedIsWhatTheScreensShow() {
        Phone phone = Phone.atHome("tap first_btn", "tap photo_mode_button", "tap background_photo_button");
        assertTrue(phone.top() instanceof BackgroundPhotoActivity);
        // The regex keeps only the token after shows= in the view's description, which names the
        // drawable shown before any pick.
        assertEquals("gif4", phone.describe(phone.find("backgroundImage")).replaceAll(".* shows=(\\S+).*", "$1"));

        phone.run("tap batteryIcon");
        assertTrue(phone.top() instanceof EditBackgroundActivity);
        // Picks position 1 in the bundled list; its path is what every later screen must load.
        phone.run("item background_option_list 1");
        String chosen = AppPreferences.getInstance().getString("DEFAULT_BACKGROUND");
        assertTrue(chosen.endsWith(".png"));
        assertEquals(1, AppPreferences.getInstance().getInt("DEFAULT_BACKGROUND_POSITION"));
        assertEquals(chosen, Phone.glideModel(phone.find("default_img")));

        phone.run("tap option_button_two");
        assertTrue(phone.top() instanceof BackgroundPhotoActivity);
        assertEquals(chosen, Phone.glideModel(phone.find("backgroundImage")));

        phone.run("tap menuButton");
        assertEquals("Set photo background animation successfully.", phone.text("confirmText"));
        phone.run("tap btnYes");
        assertTrue(phone.top() instanceof MainActivity);
        // Saving background mode clears photo mode, so the two flags do not both end up true.
        assertTrue(AppPreferences.getInstance().getBoolean("IS_BG_CHECKED"));
        assertFalse(AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED"));

        // The battery reading arrives after the preview opens, so the preview's texts come from
        // it: level 50, status 2 (Android's charging code) and plug 2 (USB).
        phone.run("tap settings_preview_button", "battery 50 2 2");
        assertTrue(phone.top() instanceof PreviewBackgroundActivity);
        assertEquals(chosen, Phone.glideModel(phone.find("container")));
        assertEquals("50 %", phone.text("text_percentage"));
        assertEquals("Charging", phone.text("text_battery_level"));
    }

    @Test
    public void timerShowsTheEstimateAtTheChargeRateAndBackAsksToDiscard() {
        Phone phone = Phone.atHome("battery 40 2 2", "tap first_btn", "tap photo_mode_button", "tap background_photo_button");
        // 60 % left at 4.2 % an hour (the voltage) is 14 h 17 min.
        phone.idleUntil(() -> phone.text("remainingTimeView").equals(" 14 hr 17 min"), 5000);
        assertEquals(" 14 hr 17 min", phone.text("remainingTimeView"));

        // Counts the timer threads while the screen is open, as the baseline for the drop after
        // leaving.
        long timers = Phone.timerThreads();
        phone.run("back");
        assertEquals("Discard Changes?", phone.text("confirmText"));
        phone.run("tap btnYes");
        assertTrue(phone.top() instanceof MainActivity);
        // The timer thread ends asynchronously, so this polls for up to 2000 ms for the count to
        // fall before checking that it fell by exactly one.
        phone.idleUntil(() -> Phone.timerThreads() < timers, 2000);
        assertEquals("the closed screen's timer stops", timers - 1, Phone.timerThreads());

        // 95 % left at 3.7 % an hour is 25 h 40 min.
        phone.run("battery 5 2 2 3700", "tap background_photo_button");
        // The fourth battery value, 3700, sets the voltage in millivolts, which gives the 3.7 % an
        // hour above. The 25 h 40 min estimate is shown with whole days split out, so 25 h becomes
        // 1 day and 1 hr.
        phone.idleUntil(() -> phone.text("remainingTimeView").equals("1 days 1 hr 40 min"), 5000);
        assertEquals("1 days 1 hr 40 min", phone.text("remainingTimeView"));
    }
}
