// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

/**
 * Tells the listener that a purchases request timed out: no purchases.
 */
public final class x implements Runnable {
    private final PurchasesResponseListener listener;

    public x(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesResponse(o.m, Collections.emptyList());
    }
}
