// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * A buy request with params and extras. The store answers every buy the same way (unpaid), so
 * it reads neither the request version, the params nor the extras.
 */
public final class a0 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails details;

    public a0(BillingClientImpl client, int apiVersion, SkuDetails details, String skuType, f_2 params, Bundle extras) {
        this.client = client;
        this.details = details;
    }

    @Override
    public Bundle call() {
        return client.buy(details);
    }
}
