/*
 * Checks the charging service through the settings switches. In GIF mode the service adds an
 * overlay window that shows the chosen GIF only while charging. In photo and background modes,
 * plugging in opens the matching preview and unplugging closes it. The service comes back after
 * its shutdown and at boot, with a restart alarm set, but only while GIF mode is on. The phone's
 * log is captured to catch a window left behind.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;

import host.Phone;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;

/** The charging service: the GIF overlay, previews on plug-in, restart and boot. */
@RunWith(RobolectricTestRunner.class)
public class ChargingServiceTest {
    private static final String SERVICE = BatteryChargingService.class.getName();

    @Test
    public void overlayShowsTheChosenGifWhileCharging() {
        // Keeps the log in memory with autoflush on, so the last assertion can search all of it.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Phone phone = Phone.atHome(new PrintStream(log, true), "tap first_btn");
        // The item's item_delete_button picks animation 1, the seek bar sets the size to 150, and
        // yes saves.
        phone.run("tap gif_mode_button", "tap default_gif_button", "item animationList 1 item_delete_button",
                "seek seekBar 150", "tap btnYes");
        // Before plug-in the overlay either has not been added yet or is hidden.
        assertTrue(phone.overlays().isEmpty() || phone.overlays().get(0).getVisibility() == View.GONE);

        phone.run("plug");
        View overlay = phone.overlays().get(0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View gif = overlay.findViewById(R.id.gifImage);
        assertEquals(AppPreferences.getInstance().getString("DEFAULT_GIF"), Phone.glideModel(gif));
        // The size from the seek bar becomes the overlay GIF's width, here 150.
        assertEquals(150, gif.getLayoutParams().width);

        phone.run("unplug");
        assertEquals(View.GONE, overlay.getVisibility());

        // GIF off, plug in, GIF on: the service starts while already charging and must show the
        // overlay without a new plug event.
        phone.run("tap gif_mode_button", "plug", "tap gif_mode_button");
        assertEquals("a charger plugged in before the service started", View.VISIBLE,
                phone.overlays().get(0).getVisibility());
        phone.run("tap gif_mode_button");
        // Turning GIF mode off stops the service; an overlay window still attached at that point
        // would be logged as leaked.
        assertFalse(log.toString(), log.toString().contains("leaked window"));
    }

    @Test
    public void photoModeOpensThePreviewItsScreensSet() {
        Phone phone = Phone.atHome("tap first_btn");
        // Opening and closing the settings preview twice must not leave extra previews queued for
        // the later plug-in.
        phone.run("tap photo_mode_button", "tap settings_preview_button", "back", "tap settings_preview_button", "back",
                "plug");
        assertTrue(phone.top() instanceof PreviewPhotoWaveActivity);
        phone.run("back");
        assertTrue("one plug opens one preview", phone.top() instanceof MainActivity);
        phone.run("unplug", "tap background_photo_button", "tap menuButton", "tap btnYes", "plug");
        assertTrue(phone.top() instanceof PreviewBackgroundActivity);
        // The GIF overlay stays hidden in background mode even with the charger in.
        assertEquals(View.GONE, phone.overlays().get(0).getVisibility());
        phone.run("unplug");
        assertTrue("unplugging closes the preview", phone.top() instanceof MainActivity);
    }

    @Test
    public void serviceComesBackAfterItStopsAndAfterBoot() {
        Phone phone = Phone.atHome("tap first_btn", "tap gif_mode_button");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) phone.app.getSystemService(AlarmManager.class));
        // Turning GIF mode on both starts the service and schedules an alarm that can bring it
        // back.
        assertNotNull("restart alarm", alarms.peekNextScheduledAlarm());

        phone.run("stop-service");
        assertTrue("onDestroy's broadcast restarts it", phone.serviceRunning(SERVICE));

        phone.run("boot");
        assertTrue("boot starts it", phone.serviceRunning(SERVICE));
        assertNotNull("and sets the restart alarm again", alarms.peekNextScheduledAlarm());

        // A fresh launch with the splash video ended reaches home again, and this GIF tap turns
        // the mode off.
        phone.launch().run("video-end", "tap first_btn", "tap gif_mode_button");
        assertFalse("GIF mode off stops it", phone.serviceRunning(SERVICE));
        phone.run("boot");
        assertFalse("and boot leaves it stopped", phone.serviceRunning(SERVICE));
    }
}
