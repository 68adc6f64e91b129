// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import d.a.a.a.o;
import d.b.b.a.g.g.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store on this machine. It connects at once, sells one product ("remove_ads", inapp), holds no
 * purchase (only a test's own addPurchaseForTest call hands it one) and answers every buy request
 * unpaid: the user cancelled (response code 1). Every listener result is posted to the main looper.
 */
public class BillingClientImpl extends BillingClient {
    private static final String PRODUCT = "remove_ads";

    private static final String PRODUCT_TYPE = "inapp";

    private static final String VERSION = "stand-in";

    /**
     * Library version, sent with buy requests.
     */
    public final String b;

    public final Context e;

    /**
     * Whether the app accepts pending purchases.
     */
    public final boolean p;

    // What the connected store supports, known once connected: subscriptions (h), extra buy
    // params (j), acknowledging and pending purchases (k), offer id tokens (m), buy requests
    // naming the product's package (n), several products in one buy (o_2).
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o_2;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<Purchase> purchases = new ArrayList<>();

    private boolean connected;

    /**
     * A null libraryVersion stands for this stand-in's own version.
     */
    public BillingClientImpl(String libraryVersion, boolean enablePendingPurchases, Context context,
            PurchasesUpdatedListener listener) {
        this.b = libraryVersion != null ? libraryVersion : VERSION;
        this.p = enablePendingPurchases;
        this.e = context;
        this.purchasesUpdatedListener = listener;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // The library sets these from the store's supported API versions; here every feature reads
        // as supported.
        connected = true;
        h = true;
        j = true;
        k = true;
        m = true;
        n = true;
        o_2 = true;
        // The library can report a setup error or call onBillingServiceDisconnected; this stub
        // does neither.
        mainHandler.post(() -> listener.onBillingSetupFinished(o.k));
    }

    /**
     * The handler of the main looper, where listener results go.
     */
    public Handler c() {
        return mainHandler;
    }

    /**
     * Tells the app's purchases listener how a buy request ended; nothing was bought.
     */
    public void d(BillingResult result) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    /**
     * Why f() ran nothing: it only declines while the client is not connected.
     */
    public BillingResult e() {
        return o.l;
    }

    /**
     * Runs a request. This store answers at once on the calling thread, so the returned Future is
     * already done and the timeout (onTimeout on handler) never comes. While not connected nothing
     * runs and null is returned.
     */
    public <T> Future<T> f(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!connected) {
            return null;
        }
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    /**
     * The details of sku when the store sells it as skuType, else null.
     */
    public SkuDetails skuDetails(String sku, String skuType) throws JSONException {
        if (!PRODUCT.equals(sku) || !PRODUCT_TYPE.equals(skuType)) {
            return null;
        }
        JSONObject details = new JSONObject();
        details.put("productId", PRODUCT);
        details.put("type", PRODUCT_TYPE);
        details.put("packageName", e.getPackageName());
        return new SkuDetails(details.toString());
    }

    /**
     * The purchases the store holds of skuType; it sells only inapp products.
     */
    public List<Purchase> purchases(String skuType) {
        if (!PRODUCT_TYPE.equals(skuType)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(purchases);
    }

    public boolean owns(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchaseToken.equals(purchase.getPurchaseToken())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The store's reply to a buy request: it takes no payment, so every buy ends unpaid.
     */
    public Bundle buy(SkuDetails details) {
        Bundle reply = new Bundle();
        reply.putInt(a.RESPONSE_CODE, 1);
        reply.putString(a.DEBUG_MESSAGE, "This store takes no payment; " + details.getSku() + " was not bought.");
        return reply;
    }

    /**
     * For tests only (nothing in the app calls it): hands the store a purchase, which later
     * purchase queries report.
     */
    public void addPurchaseForTest(Purchase purchase) {
        purchases.add(purchase);
    }
}
