/*
 * Two checks on the main activity. With automatic_on saved, the torch is already lit when launch()
 * settles. On a sub-screen, the toolbar's navigation arrow brings back the flashlight screen.
 */
package app.main;

import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.compass.CompassFragment;
import app.compass.FlashlightFragment;
import app.flash.Prefs;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHostActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void automaticOnLightsTheTorchWhenTheMainScreenOpens() {
        // Without privacy_accepted, launch stops at the privacy screen and the main screen never
        // opens.
        Prefs.writeBoolean("privacy_accepted", true);
        Prefs.writeBoolean("automatic_on", true);
        driver.launch();
        assertTrue(driver.torchOn());
    }

    @Test
    public void backArrowOfASubScreenReturnsToTheFlashlight() {
        Toolbar toolbar = ((CompassFragment) driver.open(R.id.button_compass)).binding.toolbar.toolbar;
        // The arrow has no id to look it up by, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        driver.idle(500);
        assertTrue(driver.screen() instanceof FlashlightFragment);
    }
}
