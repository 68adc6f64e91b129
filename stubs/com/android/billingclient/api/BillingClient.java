// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

/**
 * A connection to the store.
 */
public abstract class BillingClient {
    public abstract boolean isReady();

    /**
     * Connects; the listener hears the outcome on the main looper.
     */
    public abstract void startConnection(BillingClientStateListener listener);
}
