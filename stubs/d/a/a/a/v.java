// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the store for the details of products of one type; the listener hears them on the main
 * looper. Products the store does not sell are left out.
 */
public final class v implements Callable<Void> {
    private final BillingClientImpl client;
    private final String skuType;
    private final List<p> skus;
    private final SkuDetailsResponseListener listener;

    public v(BillingClientImpl client, String skuType, List<p> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuDetails> found = new ArrayList<>();
        for (p sku : skus) {
            SkuDetails details = client.skuDetails(sku.a, skuType);
            if (details != null) {
                found.add(details);
            }
        }
        // Always answers OK; the real library passes on the store's response code.
        client.c().post(() -> listener.onSkuDetailsResponse(o.k, found));
        return null;
    }
}
