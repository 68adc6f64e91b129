package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import app.compass.SettingsFragment;
import app.flash.Prefs;
import app.main.AdHostActivity;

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
        Prefs.writeBoolean("privacy_accepted", true);
        AdHostActivity main = (AdHostActivity) driver.launch();
        main.findViewById(R.id.button_settings).performClick();
        driver.idle(1000);
        List<String> expected = Arrays.asList("Settings",
                "Automatic on", "Turn the flashlight on when the app opens",
                "Keep the light on", "Keep the flashlight on when you leave the app",
                "Shake to switch", "Shake the phone to turn the flashlight on or off",
                "Cookie settings", "Privacy policy", "Terms and conditions", "Support", "Rate us", "Remove ads");
        assertEquals(expected, driver.texts().subList(0, expected.size()));
        SettingsBinding binding = ((SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)).binding;
        SwitchItemBinding[] rows = {binding.autoOn, binding.flashlight, binding.shakeToSwitch, binding.cookies,
                binding.info, binding.termsAndConditions, binding.support, binding.rate};
        for (int i = 0; i < rows.length; i++) {
            SwitchItemBindingImpl row = (SwitchItemBindingImpl) rows[i];
            assertNotNull(row.mboundView1.getDrawable());
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row.mboundView3.getVisibility());
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row.switchWidget.getVisibility());
        }
        assertEquals("Compass", titleOf(main, R.id.button_compass));
        assertEquals("Morse code", titleOf(main, R.id.button_morse));
    }

    private String titleOf(Activity main, int button) {
        main.onBackPressed();
        driver.idle(1000);
        main.findViewById(button).performClick();
        driver.idle(1000);
        return driver.texts().get(0);
    }
}
