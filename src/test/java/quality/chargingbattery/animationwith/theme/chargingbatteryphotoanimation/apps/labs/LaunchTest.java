/*
 * Starts the app cold and walks it from the splash video through the permission screen to home. It
 * then checks home's buttons and its exit dialog. The permission screen holds the user until both
 * the overlay and notification permissions are granted. Each allow button sends the user to system
 * settings and shows a granted look on return. Tests that need home use Phone.atHome, while the
 * launch tests build a fresh Phone and call launch.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainFirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PolicyActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;

/** Launch, the permission screen, home and its exit dialog, the policy page. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLeadsToThePermissionScreenUntilBothAreGranted() {
        // Built without atHome, so no permission has been granted yet.
        Phone phone = new Phone(System.out).launch();
        assertTrue(phone.top() instanceof SplashActivity);
        phone.run("video-end");
        assertTrue(phone.top() instanceof MainFirstActivity);

        // The privacy_policy button is what leads on from this screen; with nothing granted it
        // only shows a toast.
        assertEquals("toast: Allow all permissions\n", phone.run("tap privacy_policy"));
        // The allow button leaves the app for the system overlay settings, and granting there
        // keeps the user outside the app.
        assertEquals("screen: outside android.settings.action.MANAGE_OVERLAY_PERMISSION\n",
                phone.run("tap first_permission_banner_allow_display_button", "grant overlay", "screen"));
        // After back, the button is redrawn with the already-granted background.
        assertTrue(phone.run("back", "screen").contains("allow_display_button AppCompatImageButton \"Allow display over other apps\" shows=first_permission_already_granted_button_bg"));
        assertTrue(phone.run("tap first_permission_banner_allow_notification_button", "grant notifications", "screen")
                .contains("allow_notification_button AppCompatImageButton \"Allow notifications\" shows=first_permission_already_granted_button_bg"));
        // With both permissions granted, the same button now goes on to home.
        phone.run("tap privacy_policy");
        assertTrue(phone.top() instanceof FirstActivity);
    }

    @Test
    public void closeOnThePermissionScreenLeavesTheApp() {
        Phone phone = new Phone(System.out).launch();
        phone.run("video-end", "tap first_language_button");
        // No activity on top means the app has finished.
        assertNull(phone.top());
    }

    @Test
    public void exitDialogOffersExitStoreAndPolicy() {
        Phone phone = Phone.atHome();
        // Back on home opens the exit dialog instead of leaving.
        phone.run("back");
        // With no Play Store app, more apps only shows a toast, and the dialog closes.
        assertEquals("toast: You don't have Google Play installed\n", phone.run("tap more_apps_btn"));
        assertNull(phone.openDialog());

        phone.run("network off", "back");
        // The network check only warns; the policy page opens anyway.
        assertEquals("toast: Please Check Your Network Connection\n", phone.run("tap privacy_btn"));
        assertTrue(phone.top() instanceof PolicyActivity);
        // Back leaves the policy page, back on home opens the exit dialog again, and its OK button
        // closes the app.
        phone.run("back", "back", "tap dialog_ok_btn");
        assertNull(phone.top());
    }

    @Test
    public void homeButtonsOpenSettingsAlarmAndBatteryInfo() {
        Phone phone = Phone.atHome();
        phone.run("tap first_btn");
        assertTrue(phone.top() instanceof MainActivity);
        phone.run("back", "tap second_btn");
        assertTrue(phone.top() instanceof SetAlarmActivity);
        // Back on the alarm screen brings up a dialog, so yes is needed before home's next button
        // can be tapped.
        phone.run("back", "tap btnYes", "tap third_btn");
        assertTrue(phone.top() instanceof BatteryInfoActivity);
        phone.run("back");
        assertTrue(phone.top() instanceof FirstActivity);
    }
}
