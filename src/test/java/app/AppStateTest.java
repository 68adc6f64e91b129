/*
 * Checks that shake-to-switch comes back after a restart: with the setting saved, calling onCreate
 * again registers the shake detector, and after launch the tenth strong shake toggles the torch.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.flash.Prefs;

import com.calteno.ledflashlight.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void shakeToSwitchListensAfterARestartAndTenShakesToggleTheTorch() {
        Prefs.writeBoolean("privacy_accepted", true);
        Prefs.writeBoolean("shake_to_switch", true);
        driver.app.onCreate();
        driver.launch();
        driver.idle(1000);
        // Nine readings of 30 on z are one short of a toggle.
        for (int i = 0; i < 9; i++) {
            driver.sendSensor(driver.accelerometer, 0, 0, 30);
        }
        assertFalse(driver.torchOn());
        driver.sendSensor(driver.accelerometer, 0, 0, 30);
        assertTrue(driver.torchOn());
    }
}
