// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

/**
 * The answer to one request: a response code and a message for the developer.
 */
public final class BillingResult {
    /**
     * Response code: 0 OK, 1 user cancelled, 5 developer error, 7 item already owned, 8 item not
     * owned, -1 service disconnected, -2 feature not supported, -3 service timeout.
     */
    public int a;

    /**
     * Debug message.
     */
    public String b = "";
}
