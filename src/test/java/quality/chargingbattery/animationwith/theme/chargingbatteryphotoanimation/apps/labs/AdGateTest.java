/*
 * Drives the app on a simulated phone and checks when a navigation is held behind the interstitial
 * wait. The phone.installer system property opens or closes the gate. Each test counts its own
 * navigations from home, and the property is cleared after every test.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

/**
 * The ad gate: open only for a copy installed from the Play Store (the phone.installer setting);
 * then every fifth navigation waits for the (never served) interstitial before it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    @After
    public void installedByNobody() {
        // System properties outlive a test in the same JVM, so a Play Store setting left here
        // would open the gate in the next test.
        System.clearProperty("phone.installer");
    }

    @Test
    public void closedGateNavigatesAtOnce() {
        Phone phone = Phone.atHome();
        // Five round trips make ten navigations, past the fifth, and none shows a dialog, so with
        // no installer set nothing is held back.
        for (int i = 0; i < 5; i++) {
            phone.run("tap third_btn");
            assertTrue(phone.top() instanceof BatteryInfoActivity);
            assertNull(phone.openDialog());
            phone.run("back");
        }
        assertTrue(phone.top() instanceof FirstActivity);
    }

    @Test
    public void playStoreCopyWaitsOnEveryFifthNavigation() {
        // com.android.vending is the Play Store's package name, the installer value that opens the
        // gate.
        System.setProperty("phone.installer", "com.android.vending");
        Phone phone = Phone.atHome();
        assertTrue("splash ad route ends at home", phone.top() instanceof FirstActivity);
        // Four navigations from home leave the count one short of five, so nothing waits yet.
        phone.run("tap first_btn", "back", "tap first_btn", "back");
        assertNull(phone.openDialog());
        phone.run("tap first_btn");
        assertTrue("the fifth waits", phone.top() instanceof FirstActivity);
        assertNotNull(phone.openDialog());
        // Idling 2100 ms lets the wait end, and the held navigation to the settings screen then
        // completes.
        phone.run("idle 2100");
        assertTrue(phone.top() instanceof MainActivity);
        assertNull(phone.openDialog());

        phone.run("back", "tap first_btn", "back", "tap first_btn");
        assertNull("the count started again", phone.openDialog());
        phone.run("back");
        // The count restarted after the held tap: back, tap, back and tap make four, so this back
        // is the fifth and waits.
        assertTrue("leaving the settings waits too", phone.top() instanceof MainActivity);
        assertNotNull(phone.openDialog());
        phone.run("idle 2100");
        assertTrue(phone.top() instanceof FirstActivity);
    }
}
