// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Tells the listener that a details request timed out.
 */
public final class y implements Runnable {
    private final SkuDetailsResponseListener listener;

    public y(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(o.m, null);
    }
}
