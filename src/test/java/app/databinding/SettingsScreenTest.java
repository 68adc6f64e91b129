/*
 * Checks what the settings layout shows once bound: the toolbar title and the row texts in layout
 * order, an icon on every row, and the switch with its description only on the first three rows.
 * It then leaves and reopens other screens to read their toolbar titles, taking the first visible
 * text of each.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.compass.SettingsFragment;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void screensShowTheirBoundRowsAndToolbarTitles() {
        SettingsBinding binding = ((SettingsFragment) driver.open(R.id.button_settings)).binding;
        // Lets the screen transition finish so the texts come from the settings screen.
        driver.idle(500);
        List<String> expected = Arrays.asList("Settings",
                "Automatic on", "Turn the flashlight on when the app opens",
                "Keep the light on", "Keep the flashlight on when you leave the app",
                "Shake to switch", "Shake the phone to turn the flashlight on or off",
                "Cookie settings", "Privacy policy", "Terms and conditions", "Support", "Rate us", "Remove ads");
        // Only the leading texts are compared, so views after Remove ads don't affect the result.
        assertEquals(expected, driver.texts().subList(0, expected.size()));
        SwitchItemBinding[] rows = {binding.autoOn, binding.flashlight, binding.shakeToSwitch, binding.cookies,
                binding.info, binding.termsAndConditions, binding.support, binding.rate};
        for (int i = 0; i < rows.length; i++) {
            // The cast reaches the mboundView1 and mboundView3 fields, which only
            // SwitchItemBindingImpl has.
            SwitchItemBindingImpl row = (SwitchItemBindingImpl) rows[i];
            assertNotNull(row.mboundView1.getDrawable());
            // Indexes 0 to 2 are the switch rows; from cookies on, rows hide mboundView3 and the
            // switch.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row.mboundView3.getVisibility());
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row.switchWidget.getVisibility());
        }
        assertEquals("Compass", titleOf(R.id.button_compass));
        assertEquals("Morse code", titleOf(R.id.button_morse));
    }

    /**
     * Goes back and waits for the main screen, then taps the button and waits again. The first
     * visible text is taken as the title, which depends on the toolbar coming first in layout
     * order.
     */
    private String titleOf(int button) {
        driver.current().onBackPressed();
        driver.idle(1000);
        driver.tap(button);
        driver.idle(500);
        return driver.texts().get(0);
    }
}
