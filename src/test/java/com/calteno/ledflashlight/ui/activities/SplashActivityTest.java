/*
 * Checks where the splash screen leads. On a first run it settles the purchase state, then opens
 * the privacy screen and starts nothing else. Once privacy is accepted, launch ends on the main
 * activity with the flashlight screen in its frame.
 */
package com.calteno.ledflashlight.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.AppState;
import app.compass.FlashlightFragment;
import app.flash.Prefs;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void firstRunOpensThePrivacyScreenAfterTheDelayOnceThePurchaseStateSettled() {
        driver.start(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        // At 200 ms the splash is still showing, yet premiumState already holds TRUE.
        assertTrue(driver.idle(200) instanceof SplashActivity);
        assertEquals(Boolean.TRUE, AppState.instance.premiumState.getValue());
        // Within another 100 ms the delay has passed and the privacy screen is current.
        assertTrue(driver.idle(100) instanceof AcceptPrivacyActivity);
        // No further activity is queued after the privacy screen.
        assertNull(shadowOf(driver.app).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensTheFlashlight() {
        Prefs.writeBoolean("privacy_accepted", true);
        FlavorMainActivity main = (FlavorMainActivity) driver.launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof FlashlightFragment);
    }
}
