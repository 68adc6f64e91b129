// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: its JSON (productId or productIds, purchaseState,
 * purchaseToken, acknowledged) and the store's signature of that JSON.
 */
public class Purchase {
    /**
     * The JSON as the store sent it; this is the signed data.
     */
    public final String a;

    /**
     * The store's signature of a, in Base64.
     */
    public final String b;

    /**
     * a, parsed.
     */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /**
     * Null when the JSON has no purchaseToken.
     */
    public String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", false);
    }

    @Override
    public String toString() {
        return "Purchase " + a;
    }
}
