package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.f2_2;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.ChargingPreviewActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.FirstActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

/**
 * The ad gate: open only for a copy installed from the Play Store; then every fifth navigation
 * waits for the (never served) interstitial before it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    private static Phone home(boolean fromPlayStore) {
        Phone phone = new Phone(System.out);
        if (fromPlayStore) {
            phone.app.getPackageManager().setInstallerPackageName(phone.app.getPackageName(), "com.android.vending");
        }
        phone.run("grant overlay", "grant notifications");
        return phone.launch();
    }

    @Test
    public void closedGateNavigatesAtOnceAndCountsNothing() {
        Phone phone = home(false);
        phone.run("video-end");
        for (int i = 0; i < 6; i++) {
            phone.run("tap third_btn", "back");
        }
        assertEquals(0, f2_2.a);
        assertTrue(phone.top() instanceof FirstActivity);
    }

    @Test
    public void openGateWaitsOnEveryFifthNavigation() {
        Phone phone = home(true);
        phone.run("video-end");
        assertTrue("splash ad route ends at home", phone.top() instanceof FirstActivity);
        for (int i = 1; i <= 4; i++) {
            phone.run("tap first_btn");
            assertTrue(phone.top() instanceof MainActivity);
            assertEquals(i, f2_2.a);
            phone.top().finish();
            phone.settle();
        }
        phone.run("tap first_btn");
        assertTrue("the fifth waits", phone.top() instanceof FirstActivity);
        assertNotNull(phone.openDialog());
        phone.run("idle 2000");
        assertTrue(phone.top() instanceof MainActivity);
        assertNull(phone.openDialog());
        assertEquals(0, f2_2.a);
    }

    @Test
    public void openGateExitAndPreviewWaitToo() {
        Phone phone = home(true);
        phone.run("video-end", "tap first_btn", "tap gif_mode_button");
        f2_2.a = 4;
        phone.run("tap settings_preview_button");
        assertTrue(phone.top() instanceof MainActivity);
        phone.run("idle 2000");
        assertTrue(phone.top() instanceof ChargingPreviewActivity);
        phone.run("back");
        f2_2.a = 4;
        phone.run("back");
        assertTrue(phone.top() instanceof MainActivity);
        phone.run("idle 2000");
        assertTrue(phone.top() instanceof FirstActivity);
    }
}
