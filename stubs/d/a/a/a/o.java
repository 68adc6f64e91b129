// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * The results the client gives without asking the store.
 */
public final class o {
    /** Acknowledging is not supported by the connected store. */
    public static final BillingResult b = result(-2, "Client does not support acknowledging purchases.");
    /** A request without a product type. */
    public static final BillingResult f = result(5, "Invalid SKU type.");
    /** Extra params for a buy request are not supported. */
    public static final BillingResult g = result(-2, "Client does not support extra params.");
    /** Offer id tokens are not supported. */
    public static final BillingResult h = result(-2, "Client does not support offer id tokens.");
    /** A request without a purchase token. */
    public static final BillingResult i = result(5, "Invalid purchase token.");
    /** OK. */
    public static final BillingResult k = result(0, "");
    /** The client is not connected. */
    public static final BillingResult l = result(-1, "Service not connected.");
    /** The store did not answer in time. */
    public static final BillingResult m = result(-3, "Timeout communicating with service.");
    /** Subscriptions are not supported. */
    public static final BillingResult n = result(-2, "Client does not support subscriptions.");
    /** Several products in one buy are not supported. */
    public static final BillingResult o = result(-2, "Client does not support multi-item purchases.");
    /** The store holds no purchase with the token given. */
    public static final BillingResult ITEM_NOT_OWNED = result(8, "Item not owned.");

    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }
}
