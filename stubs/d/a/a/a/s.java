// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/**
 * Tells the listener that an acknowledge request timed out.
 */
public final class s implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public s(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(o.m);
    }
}
