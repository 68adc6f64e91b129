// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * A plain buy request, without params or extras.
 */
public final class u implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails details;

    public u(BillingClientImpl client, SkuDetails details, String skuType) {
        this.client = client;
        this.details = details;
    }

    @Override
    public Bundle call() {
        return client.buy(details);
    }
}
