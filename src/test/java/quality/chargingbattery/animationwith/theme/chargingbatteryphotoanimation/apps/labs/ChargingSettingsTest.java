/*
 * Works the charging settings screen. The GIF, photo and background switches exclude each other.
 * Turning a mode on or off starts or stops the charging service and shows or hides the preview
 * button. The GIF pickers save the chosen file, its grid position and a size in AppPreferences,
 * and the preview is checked to load that file at that size.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.ChargingPreviewActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

/** The charging settings screen, the GIF picker and the GIF preview. */
@RunWith(RobolectricTestRunner.class)
public class ChargingSettingsTest {
    private static final String SERVICE = BatteryChargingService.class.getName();

    @Test
    public void modesExcludeEachOtherAndDriveTheService() {
        Phone phone = Phone.atHome("tap first_btn");
        // With no mode on there is nothing to preview, so the button is hidden.
        assertEquals(View.GONE, phone.find("settings_preview_button").getVisibility());
        phone.run("tap gif_mode_button");
        assertEquals(View.VISIBLE, phone.find("settings_preview_button").getVisibility());
        assertTrue(phone.serviceRunning(SERVICE));
        // lab_app_lock_state is set with GIF mode on and cleared once no mode is on.
        assertTrue(AppPreferences.getInstance().getBoolean("lab_app_lock_state"));
        assertTrue(phone.describe(phone.find("default_gif_button")).contains("shows=default_gif_on"));

        // Photo mode on turns GIF mode off, along with the default GIF button's selection.
        phone.run("tap photo_mode_button");
        assertFalse(AppPreferences.getInstance().getBoolean("IS_GIF"));
        assertTrue(AppPreferences.getInstance().getBoolean("IS_PHOTO_CHECKED"));
        assertFalse(phone.find("default_gif_button").isSelected());

        // A second tap on photo mode switches it off and leaves no mode at all.
        phone.run("tap photo_mode_button");
        assertEquals(View.GONE, phone.find("settings_preview_button").getVisibility());
        assertFalse(phone.serviceRunning(SERVICE));
        assertFalse(AppPreferences.getInstance().getBoolean("lab_app_lock_state"));
    }

    @Test
    public void gifPickedAtASizeIsWhatThePreviewShows() {
        Phone phone = Phone.atHome("tap first_btn");
        // Picks grid position 2 through its item_delete_button and sizes it to 200 before saving.
        phone.run("tap gif_mode_button", "tap default_gif_button", "item animationList 2 item_delete_button",
                "seek seekBar 200", "tap btnYes");
        assertTrue(phone.top() instanceof MainActivity);
        String chosen = AppPreferences.getInstance().getString("DEFAULT_GIF");
        assertTrue(chosen.endsWith(".gif"));
        assertEquals(2, AppPreferences.getInstance().getInt("DEFAULT_GIF_POSITION"));

        phone.run("tap settings_preview_button");
        assertTrue(phone.top() instanceof ChargingPreviewActivity);
        View gif = phone.find("gif_charging_animation");
        assertEquals(chosen, Phone.glideModel(gif));
        // The one size is applied to width and height, so the preview GIF is square.
        assertEquals(200, gif.getLayoutParams().width);
        assertEquals(200, gif.getLayoutParams().height);
    }

    @Test
    public void bubblePickAndBackButtonLeaveTheGridAsSet() {
        Phone phone = Phone.atHome("tap first_btn");
        // Opening the bubble picker and leaving by its back button saves nothing and returns to
        // the settings screen.
        phone.run("tap gif_mode_button", "tap bubble_gif_button", "tap back_btn");
        assertTrue(phone.top() instanceof MainActivity);
        // Picking item 0 in the bubble grid switches the GIF kind from default to bubble, stores
        // position 0 and lights the bubble button.
        phone.run("tap bubble_gif_button", "item animationList 0");
        assertTrue(AppPreferences.getInstance().getBoolean("IS_BUBBLE_GIF"));
        assertFalse(AppPreferences.getInstance().getBoolean("IS_DEFAULT_GIF"));
        assertTrue(phone.describe(phone.find("bubble_gif_button")).contains("shows=bubble_gif_on"));
        assertEquals(0, AppPreferences.getInstance().getInt("DEFAULT_GIF_POSITION"));
    }
}
