// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store describes it, in JSON: productId, type and packageName.
 */
public class SkuDetails {
    /**
     * The JSON as the store sent it.
     */
    public final String a;

    /**
     * The same JSON, parsed.
     */
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.a = originalJson;
        // Unlike the library, which throws, this accepts an empty productId or type.
        this.b = new JSONObject(originalJson);
    }

    public String getSku() {
        return b.optString("productId");
    }

    /**
     * The product type, "inapp" or "subs".
     */
    public String b() {
        return b.optString("type");
    }

    /**
     * The package of the app that sells the product.
     */
    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails " + a;
    }
}
