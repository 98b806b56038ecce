/*
 * Opens the battery information screen from home, feeds it battery readings and checks each text
 * view and the wave's fill fraction. It then leaves the screen and checks that the screen's static
 * view reference has been cleared.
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

/** The battery information screen and its wave. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    @Test
    public void showsTheBatteryBroadcastAndAWaveAtTheLevel() {
        Phone phone = Phone.atHome();
        // Status 2 and plug 2 are Android's charging and USB codes.
        phone.run("tap third_btn", "battery 45 2 2");
        // Each id holds the text the screen writes into it, which is not always what the id names;
        // the plug type, for one, lands in temperatureView.
        assertEquals("45%", phone.text("capacityView"));
        assertEquals("Charging", phone.text("typeView"));
        assertEquals("USB", phone.text("temperatureView"));
        assertEquals("4.2 V", phone.text("voltageView"));
        assertEquals("30.0 C", phone.text("pluggedView"));
        assertEquals("Good", phone.text("levelView"));
        assertEquals("Li-ion", phone.text("chargeTimeView"));
        // The wave's progress is the level as a fraction, so 45 % gives 0.45.
        assertEquals(0.45f, (Float) Phone.field(phone.find("waveHeader"), "progress"), 0.001f);

        // Status 5 and plug 1 are full and AC, and the open screen updates in place.
        phone.run("battery 100 5 1");
        assertEquals("Full", phone.text("typeView"));
        assertEquals("AC", phone.text("temperatureView"));
        phone.run("back");
        assertTrue(phone.top() instanceof FirstActivity);
        // levelView is static, so it is set to null when the screen closes; otherwise it would
        // keep the closed activity's views.
        assertNull("the closed screen's views are let go", BatteryInfoActivity.levelView);
    }
}
