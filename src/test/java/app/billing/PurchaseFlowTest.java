/*
 * Tests the purchase flow end to end: at startup the store connects, finds the remove_ads product
 * as an in-app item and settles with no purchases; a buy from the remove-ads dialog then ends with
 * an error and the app stays unpaid with ads visible.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.flash.Prefs;
import app.main.AdHostActivity;
import app.removeads.RemoveAdsDialogFragment;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.FlavorAndroidApp;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void storeSettlesAtStartAndBuyEndsUnpaid() {
        FlavorAndroidApp app = (FlavorAndroidApp) driver.app;
        Prefs.writeBoolean("privacy_accepted", true);
        AdHostActivity main = (AdHostActivity) driver.launch();
        BillingManager manager = app.getPurchaseManager();
        assertTrue(manager.billingClient.isReady());
        assertEquals("inapp", manager.skuDetailsMap.get("remove_ads").b());
        assertTrue(app.purchases.isEmpty());
        // TRUE here is the value that lets the splash screen go on.
        assertEquals(Boolean.TRUE, app.premiumState.getValue());

        driver.tap(R.id.button_settings);
        driver.tap(R.id.remove_ads);
        RemoveAdsDialogFragment dialog = main.findRemoveAdsDialog();
        dialog.binding.buttonBuy.performClick();
        // Half a second lets the buy attempt finish and the dialog close.
        driver.idle(500);
        assertNull(main.findRemoveAdsDialog());
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Unable to buy item, Error response code: 1")));
        assertNull(shadowOf(driver.app).getNextStartedActivity());
        assertFalse(app.premium);
        // Ads stay shown because neither premium nor a rewarded removal is in effect.
        assertEquals(View.VISIBLE, main.binding.container.getVisibility());
    }
}
