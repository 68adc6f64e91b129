// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
