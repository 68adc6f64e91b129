/*
 * Applies the current purchases list: each unacknowledged purchase goes to the purchase manager,
 * and premium is then set to whether any purchase counts as the remove-ads purchase.
 */
package com.calteno.ledflashlight;

import com.android.billingclient.api.Purchase;

import app.BillingApplication;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlavorAndroidApp extends BillingApplication {
    public List<? extends Purchase> purchases = CollectionsKt.emptyList();

    public void acknowledgePurchases() {
        for (Purchase purchase: purchases) {
            if (!purchase.isAcknowledged()) {
                getPurchaseManager().handlePurchase(purchase);
            }
        }
        List<? extends Purchase> purchaseList = purchases;
        boolean hasPremium = false;
        // A List is always a Collection, so this reduces to a non-empty test; with no purchases,
        // hasPremium stays false.
        if ((!(purchaseList instanceof Collection) || !purchaseList.isEmpty())) {
            Iterator<? extends Purchase> it = purchaseList.iterator();
            while (it.hasNext()) {
                if (getPurchaseManager().hasRemoveAdsPurchase(it.next())) {
                    hasPremium = true;
                    break;
                }
            }
        }
        premium = hasPremium;
        // premiumState always receives TRUE, whatever hasPremium is; the result itself is held in
        // premium.
        premiumState.setValue(Boolean.TRUE);
    }
}
