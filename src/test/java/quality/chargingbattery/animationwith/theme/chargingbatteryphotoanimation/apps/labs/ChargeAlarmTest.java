/*
 * Sets the charge alarm on its screen, then drives battery levels and checks what the alarm
 * announces. Saving runs a chain of checks, and each result appears in the confirm dialog's text.
 * A good save stores the alarm in AppPreferences and starts the charging service, which watches
 * later readings. Notifications are read through Robolectric's shadow of the notification manager.
 * Clearing them between steps shows whether a reading rings a second time.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;

/** The charge alarm: its settings checks, and ringing once per threshold while charging. */
@RunWith(RobolectricTestRunner.class)
public class ChargeAlarmTest {

    /**
     * Every result of saving, error or success, appears in the same confirm dialog, so the tests
     * read its text.
     */
    private static String message(Phone phone) {
        return phone.text("confirmText");
    }

    @Test
    public void savingChecksPercentageAndChoiceAndAsksBeforeDiscarding() {
        Phone phone = Phone.atHome("tap second_btn");
        // With nothing changed, save offers to discard instead of running the checks.
        phone.run("tap saveButton");
        assertEquals("Discard Notification ? ", message(phone));
        // The phone's level is 50 here, so 30 fails the lower bound of the range check.
        phone.run("tap btnNo", "tap alarm_toggle", "tap percentage_toggle", "type percentage_edittext 30", "tap saveButton");
        assertEquals("below the level of 50", "Battery percentage must be grater than current battery and less than 100.", message(phone));
        phone.run("tap btnNo", "type percentage_edittext 101", "tap saveButton");
        assertEquals("Battery percentage must be grater than current battery and less than 100.", message(phone));
        // 80 passes both bounds; the next check needs at least one way to notify.
        phone.run("tap btnNo", "type percentage_edittext 80", "tap saveButton");
        assertEquals("Select any notification.", message(phone));
        phone.run("tap btnNo", "tap cb_alarm_notification", "tap saveButton");
        assertEquals("Set Battery Notification successfully.", message(phone));
        // Yes on the success dialog closes the alarm screen and returns home.
        phone.run("tap btnYes");
        assertTrue(phone.top() instanceof FirstActivity);
        assertTrue(AppPreferences.getInstance().getBoolean("IS_ALARM"));
        assertEquals(80, AppPreferences.getInstance().getInt("CUSTOM_PERCENTAGE_VALUE"));
        assertTrue("the alarm needs the service", phone.serviceRunning(BatteryChargingService.class.getName()));
    }

    @Test
    public void customAlarmRingsOnceAtItsPercentage() {
        Phone phone = Phone.atHome("tap second_btn");
        phone.run("tap alarm_toggle", "tap percentage_toggle", "type percentage_edittext 80",
                "tap cb_alarm_notification", "tap cb_alarm_voice", "tap saveButton", "tap btnYes");
        NotificationManager manager = phone.app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        // 79 is under the 80 % target, so nothing is posted.
        phone.run("plug", "battery 79 2 2");
        assertEquals(0, notifications.size());
        // Both chosen kinds fire at the target: the voice option speaks and the notification
        // option posts.
        assertEquals("speech: 80percentage battery charged\n", phone.run("battery 80 2 2"));
        assertEquals("notification: 80% battery charged.\n", phone.run("notifications"));
        // Clearing before the repeated reading means any count above zero would be a second ring
        // for the same plug-in.
        manager.cancelAll();
        phone.run("battery 80 2 2");
        assertEquals(0, notifications.size());
        // Unplugging resets what has already rung, so the same 80 % reading rings again.
        phone.run("unplug", "plug", "battery 80 2 2");
        assertEquals("a new plug-in rings again", 1, notifications.size());
    }

    @Test
    public void intervalAlarmRingsAtEachMultipleOnce() {
        Phone phone = Phone.atHome("tap second_btn");
        // rb2 picks the 20 % interval, and choosing an interval leaves the custom percentage off.
        phone.run("tap alarm_toggle", "tap rb2", "tap cb_alarm_notification",
                "tap saveButton", "tap btnYes");
        assertFalse(AppPreferences.getInstance().getBoolean("CUSTOM_PERCENTAGE_SET"));
        assertEquals(20, AppPreferences.getInstance().getInt("SELECTED_INTERVAL"));
        NotificationManager manager = phone.app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Plug 1 (AC) arrives with no plug command at all; this reading alone counts as charging.
        phone.run("battery 40 2 1");
        assertEquals("on a charger plugged in before the alarm was set", "notification: 40% battery charged.\n",
                phone.run("notifications"));
        manager.cancelAll();
        // 40 again, now on USB, does not ring twice, and 50 is not a multiple of 20.
        phone.run("battery 40 2 2", "battery 50 2 2");
        assertEquals(0, notifications.size());
        phone.run("battery 60 2 2");
        assertEquals("notification: 60% battery charged.\n", phone.run("notifications"));
        manager.cancelAll();
        // A full charge posts its own message in place of a percentage.
        phone.run("battery 100 2 2");
        assertEquals("notification: Battery fully charged, please remove your plug.\n", phone.run("notifications"));
    }
}
