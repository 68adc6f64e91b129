/*
 * Tests the purchase manager from the test application: purchases whose signature fails are
 * dropped, only result codes 0 and 7 replace the app's purchase list, and which purchase JSON
 * counts as the remove-ads product.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calteno.ledflashlight.FlavorAndroidApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private static final String OWNED = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"token\"}";

    private final FlavorAndroidApp app = (FlavorAndroidApp) RuntimeEnvironment.getApplication();
    /**
     * getPurchaseManager makes the manager on first call and keeps it, so each test works with the
     * app's single instance.
     */
    private final BillingManager manager = app.getPurchaseManager();

    @Test
    public void purchasesWithoutAValidSignatureAreDropped() throws JSONException {
        // Runs queued main-looper work before the purchases are added.
        shadowOf(Looper.getMainLooper()).idle();
        // Three signatures, including an empty one, that the test expects verification to reject.
        for (String signature : new String[] {"AAAA", "", "not base64!"}) {
            ((BillingClientImpl) manager.billingClient).addPurchaseForTest(new Purchase(OWNED, signature));
        }
        manager.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.purchases.isEmpty());
        assertFalse(app.premium);
        assertTrue(manager.pendingConsumeTokens.isEmpty());
    }

    @Test
    public void onlyResultCodesZeroAndSevenUpdatePurchases() throws JSONException {
        List<Purchase> update = Collections.singletonList(new Purchase(OWNED, "AAAA"));
        for (int code : new int[] {0, 1, 5, 7, 8, -1, -3}) {
            // A fresh list each round: the check compares identity, so a replaced list shows up as
            // a different object even when it holds the same purchases.
            List<Purchase> before = new ArrayList<>();
            app.purchases = before;
            BillingResult result = new BillingResult();
            result.a = code;
            manager.onPurchasesUpdated(result, update);
            assertEquals("code " + code, code == 0 || code == 7, app.purchases != before);
        }
    }

    @Test
    public void removeAdsPurchaseRules() throws JSONException {
        // A productIds array, when present, decides on its own: remove_ads in it counts even
        // beside other ids.
        String[] yes = {"{\"productIds\":[\"other\",\"remove_ads\"]}", "{\"productId\":\"remove_ads\"}",
                "{\"productId\":\"remove_ads\",\"purchaseState\":0}", "{\"productId\":\"remove_ads\",\"purchaseState\":2}"};
        // An array without remove_ads, even an empty one, overrides a matching productId;
        // purchaseState 4 rejects while 0 and 2 do not.
        String[] no = {"{}", "{\"productId\":\"other\"}", "{\"productIds\":[\"other\"],\"productId\":\"remove_ads\"}",
                "{\"productIds\":[],\"productId\":\"remove_ads\"}", "{\"productId\":\"remove_ads\",\"purchaseState\":4}",
                "{\"productIds\":[\"remove_ads\"],\"purchaseState\":4}"};
        for (String json : yes) {
            assertTrue(json, manager.hasRemoveAdsPurchase(new Purchase(json, "")));
        }
        for (String json : no) {
            assertFalse(json, manager.hasRemoveAdsPurchase(new Purchase(json, "")));
        }
    }
}
