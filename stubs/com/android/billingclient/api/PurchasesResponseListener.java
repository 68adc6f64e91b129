// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

import java.util.List;

/**
 * Hears the purchases the store holds.
 */
public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
