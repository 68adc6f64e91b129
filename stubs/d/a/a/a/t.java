// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;

/**
 * Asks the store to acknowledge a purchase: OK when it holds one with the token, item not owned
 * otherwise. The listener hears the result on the main looper.
 */
public final class t implements Callable<Void> {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public t(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingResult result = client.owns(params.a) ? o.k : o.ITEM_NOT_OWNED;
        client.c().post(() -> listener.onAcknowledgePurchaseResponse(result));
        return null;
    }
}
