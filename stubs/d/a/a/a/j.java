// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the store for the purchases it holds of one type; the listener hears them on the main looper.
 */
public final class j implements Callable<Void> {
    private final BillingClientImpl client;
    private final String skuType;
    private final PurchasesResponseListener listener;

    public j(BillingClientImpl client, String skuType, PurchasesResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Always answers OK; the real library passes on the store's response code.
        List<Purchase> purchases = client.purchases(skuType);
        client.c().post(() -> listener.onPurchasesResponse(o.k, purchases));
        return null;
    }
}
