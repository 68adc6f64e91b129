/*
 * Receives the outcome of each purchase acknowledgement that BillingManager.handlePurchase starts,
 * or is called with an error result at once; one shared INSTANCE serves every acknowledgement.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        List<String> skus = BillingManager.SKUS;
    }
}
