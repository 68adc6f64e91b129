/*
 * Exercises the remove-ads dialog reached from the settings screen. Tapping the watch-ad button
 * changes its label to a loading text, and the load then either grants the reward or fails. With
 * setLoadsFail(true) the failure path is taken. A reward closes the dialog, stores a deadline one
 * day ahead, hides the ad container and drops the Remove ads row. A failure keeps the dialog open
 * with an error shown.
 */
package app.removeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.flash.Prefs;
import app.main.AdHostActivity;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import d.b.b.a.g.a.ob0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Set inside openDialog, so each test calls that first.
     */
    private AdHostActivity main;

    /**
     * A fresh install still offers Remove ads on the settings screen, which this asserts before
     * tapping it.
     */
    private RemoveAdsDialogFragment openDialog() {
        driver.open(R.id.button_settings);
        main = (AdHostActivity) driver.current();
        assertTrue(driver.texts().contains("Remove ads"));
        main.findViewById(R.id.remove_ads).performClick();
        driver.idle(500);
        RemoveAdsDialogFragment dialog = main.findRemoveAdsDialog();
        dialog.binding.buttonWatchAd.performClick();
        assertEquals("Loading ad…", dialog.binding.buttonWatchAd.getText().toString());
        return dialog;
    }

    @Test
    public void rewardRemovesAdsForADay() {
        openDialog();
        driver.idle(500);
        assertNull(main.findRemoveAdsDialog());
        // rewardsEarned is static but reset by AppDriver around each test, so 1 counts only this
        // reward.
        assertEquals(1, AdHostActivity.rewardsEarned);
        assertEquals("Ads removed for 24 hours", ShadowToast.getTextOfLatestToast());
        long ahead = Prefs.readLong("ads_removed_until") - System.currentTimeMillis();
        // One day is 86,400,000 ms; the lower bound allows up to 60 s between storing the deadline
        // and reading the clock here.
        assertTrue(ahead > 86_340_000L && ahead <= 86_400_000L);
        assertEquals(View.GONE, main.binding.container.getVisibility());
        main.onBackPressed();
        driver.idle(1000);
        driver.tap(R.id.button_settings);
        // With the deadline in the future, the settings screen no longer lists Remove ads.
        assertFalse(driver.texts().contains("Remove ads"));
    }

    @Test
    public void failedLoadShowsTheErrorAndResetsTheButton() {
        ob0.setLoadsFail(true);
        RemoveAdsDialogFragment dialog = openDialog();
        driver.idle(500);
        // On failure the same dialog stays open.
        assertEquals(dialog, main.findRemoveAdsDialog());
        assertEquals(View.VISIBLE, dialog.binding.error.getVisibility());
        assertEquals("Watch an ad: 24 h ad-free", dialog.binding.buttonWatchAd.getText().toString());
        // The loadingAd flag is cleared along with the button label.
        assertFalse(main.loadingAd);
    }
}
