/*
 * Connects to the billing service, loads details for the single "remove_ads" in-app product, and
 * reports signature-verified purchases to the app. The constructor builds the client and starts
 * the connection. onBillingSetupFinished then requests SKU details, which onSkuDetailsResponse
 * stores in skuDetailsMap, and calls refreshPurchases, whose QueryPurchasesListener feeds
 * processPurchases. onPurchasesUpdated feeds the same path for new purchases. processPurchases
 * checks each purchase with BillingSecurity, acknowledges the verified ones through
 * handlePurchase, then sets app.purchases and calls app.acknowledgePurchases.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import app.AppState;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.calteno.ledflashlight.FlavorAndroidApp;

import kotlin.collections.CollectionsKt;

import d.a.a.a.j;
import d.a.a.a.o;
import d.a.a.a.p;
import d.a.a.a.s;
import d.a.a.a.t;
import d.a.a.a.v;
import d.a.a.a.x;
import d.a.a.a.y;
import d.b.b.a.g.g.k;
import d.b.b.a.g.g.l;
import d.b.b.a.g.g.m;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.json.JSONArray;

public final class BillingManager
    implements PurchasesUpdatedListener, BillingClientStateListener,
    SkuDetailsResponseListener {

  private static final String TAG = "BillingManager";

  /**
   * The only product IDs requested; onBillingSetupFinished copies this list into the SKU details
   * request.
   */
  public static final List<String> SKUS = CollectionsKt.listOf("remove_ads");

  /**
   * The application object, obtained by casting AppState.instance; it receives the filtered
   * purchase list after every processPurchases run.
   */
  public final FlavorAndroidApp app;

  public BillingClient billingClient;

  /**
   * Loaded SKU details, keyed by SKU.
   */
  public final HashMap<String, SkuDetails> skuDetailsMap;

  /**
   * Purchase tokens already sent for acknowledgement; handlePurchase checks and records them so a
   * token seen again from a refresh or an update is not acknowledged twice. Nothing in this class
   * removes entries.
   */
  public final List<String> pendingConsumeTokens;

  public BillingManager() {
    // requireNonNull throws NullPointerException if the application state is not set before this
    // manager is built; the cast requires it to be a FlavorAndroidApp.
    AppState appState = Objects.requireNonNull(AppState.instance);
    app = (FlavorAndroidApp) appState;

    AppState appState2 = Objects.requireNonNull(AppState.instance);

    BillingClientImpl client = new BillingClientImpl(null, true, appState2, this);
    this.billingClient = client;

    // startConnection reports back through onBillingSetupFinished, which drives both the SKU query
    // and the purchase query.
    if (!client.isReady()) {
      BillingClient localBillingClient = this.billingClient;
      localBillingClient.startConnection(this);
    }
    skuDetailsMap = new HashMap<>();
    pendingConsumeTokens = new ArrayList<>();
  }

  /**
   * Called when the purchases are updated.
   */
  @Override
  public void onPurchasesUpdated(BillingResult result, List<Purchase> purchaseList) {
    // A null list carries nothing to process, so it is dropped whatever the response code.
    if (purchaseList == null) {
      return;
    }
    int code = result.a;
    // In the billing library, code 0 is OK and 7 is ITEM_ALREADY_OWNED; both carry purchases the
    // user holds, so both go through verification.
    if (code == 0 || code == 7) {
      processPurchases(purchaseList);
    }
  }

  @Override
  public void onBillingSetupFinished(BillingResult result) {
    // Code 0 means the connection is ready; only then are SKU details and existing purchases
    // requested.
    if (result.a == 0) {

      // sku set is constant
      List<String> skuList = SKUS;
      ArrayList<String> skus = new ArrayList<>(skuList);

      BillingClient billingClient = this.billingClient;

      // query SKU details
      BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
      BillingResult skuResult;
      // Each failure branch passes an error result with a null list to onSkuDetailsResponse, which
      // logs it and leaves skuDetailsMap unchanged.
      if (!clientImpl.isReady()) {
        skuResult = o.l;
        onSkuDetailsResponse(skuResult, null);
      } else if (TextUtils.isEmpty("inapp")) {
        d.b.b.a.g.g.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
        skuResult = o.f;
        onSkuDetailsResponse(skuResult, null);
      } else {
        ArrayList<p> skuParams = new ArrayList<>();
        // An empty SKU aborts setup with IllegalArgumentException; with the constant list only
        // "remove_ads" is checked.
        for (String sku : skus) {
          if (TextUtils.isEmpty(sku)) {
            throw new IllegalArgumentException("SKU must be set.");
          }
          skuParams.add(new p(sku));
        }
        // Only a null return leads to an immediate report of e()'s result with no details; any
        // other return leaves onSkuDetailsResponse to be called through the listener handed over
        // here.
        if (clientImpl.f(new v(clientImpl, "inapp", skuParams, this), 30000L, new y(this), clientImpl.c()) == null) {
          skuResult = clientImpl.e();
          onSkuDetailsResponse(skuResult, null);
        }
      }

      // Purchases are refreshed whether or not the SKU request succeeded, since refreshPurchases
      // does not read skuDetailsMap.
      refreshPurchases();
    } else {
      // setup failed: report no purchases to the app
      FlavorAndroidApp app = this.app;
      app.purchases = EmptyList.INSTANCE;
      app.acknowledgePurchases();
    }
  }

  /**
   * Requests owned in-app purchases and routes the answer through QueryPurchasesListener to
   * processPurchases; repeated calls are harmless for acknowledgement because handlePurchase skips
   * known tokens.
   */
  public final void refreshPurchases() {
    // query purchases
    BillingClient localBillingClient = this.billingClient;
    QueryPurchasesListener listener = new QueryPurchasesListener(this);

    BillingClientImpl clientImpl1 = (BillingClientImpl) localBillingClient;
    BillingResult purchasesResult;
    if (!clientImpl1.isReady()) {
      purchasesResult = o.l;
    } else if (TextUtils.isEmpty("inapp")) {
      d.b.b.a.g.g.a.f("BillingClient", "Please provide a valid SKU type.");
      purchasesResult = o.f;
    } else {
      // A non-null return ends here and the listener receives the purchases later; otherwise the
      // error result falls through.
      if (clientImpl1.f(new j(clientImpl1, "inapp", listener), 30000L, new x(listener), clientImpl1.c()) != null) {
        return;
      }
      purchasesResult = clientImpl1.e();
    }
    m<Object> emptyPurchases = k.o_2;
    // QueryPurchasesListener ignores the result code, so on every failure path the list l.p still
    // reaches processPurchases and replaces app.purchases.
    listener.onPurchasesResponse(purchasesResult, l.p);
  }

  @Override
  public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
    // A non-zero code logs result.b and keeps whatever details were stored before.
    if (result.a != 0) {
      Log.e(TAG, result.b);
      return;
    }

    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
      Log.i(TAG, "Not SKUs found");
      return;
    }

    // Entries are keyed by SKU: a repeated SKU replaces its earlier details, and SKUs missing from
    // a later response keep their old entry.
    for (SkuDetails details : skuDetailsList) {
      Map<String, SkuDetails> detailsMap = this.skuDetailsMap;
      String sku = details.getSku();
      detailsMap.put(sku, details);
    }
  }

  @Override
  public void onBillingServiceDisconnected() {
  }

  public final void handlePurchase(Purchase purchase) {
    // Checking and recording the token first makes repeat calls for the same purchase return
    // immediately.
    if (pendingConsumeTokens.contains(purchase.getPurchaseToken())) {
      return;
    }
    pendingConsumeTokens.add(purchase.getPurchaseToken());

    String purchaseToken = purchase.getPurchaseToken();
    if (purchaseToken == null) {
      throw new IllegalArgumentException("Purchase token must be set");
    }
    AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
    params.a = purchaseToken;
    BillingClient localBillingClient = this.billingClient;

    AcknowledgeListener listener = AcknowledgeListener.INSTANCE;
    BillingClientImpl clientImpl = (BillingClientImpl) localBillingClient;
    BillingResult ackResult;
    // Each early branch hands its error result straight to AcknowledgeListener below; the token
    // stays recorded, so later calls do not try it again.
    if (!clientImpl.isReady()) {
      ackResult = o.l;
    } else if (TextUtils.isEmpty(params.a)) {
      d.b.b.a.g.g.a.f("BillingClient", "Please provide a valid purchase token.");
      ackResult = o.i;
    } else if (!clientImpl.k) {
      ackResult = o.b;
    } else {
      if (clientImpl.f(new t(clientImpl, params, listener), 30000L, new s(listener), clientImpl.c()) != null) {
        return;
      }
      ackResult = clientImpl.e();
    }
    listener.onAcknowledgePurchaseResponse(ackResult);
  }

  /**
   * Called for every purchase list, from updates and from refreshes. For example, with two
   * purchases where one has an empty signature, only the other is acknowledged and app.purchases
   * becomes a one-element list.
   */
  public final void processPurchases(List<? extends Purchase> purchaseList) {
    ArrayList<Purchase> validPurchaseList = new ArrayList<>();

    for (Purchase purchase : purchaseList) {
      String signedData = purchase.a;
      String signature = purchase.b;
      boolean verified = false;

      // Both values must be non-empty before verification is tried; otherwise the purchase counts
      // as unverified.
      if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(signature)) {
        try {
          // getPublicKey parses the key on each call; an IOException is printed and leaves
          // verified false, so the purchase is dropped.
          verified = BillingSecurity.verifyPurchase(BillingSecurity.getPublicKey(), signedData, signature);
        } catch (IOException exception) {
          exception.printStackTrace();
        }
      } else {
        Log.w("BillingSecurity", "Purchase verification failed: missing data.");
      }

      if (verified) {
        handlePurchase(purchase);
        validPurchaseList.add(purchase);
      } else {
        Log.i(TAG, "Got purchase: " + purchase + " but signature is bad");
      }
    }

    // callback to app
    FlavorAndroidApp app = this.app;
    // The app's list is replaced, not merged, so it reflects only this batch.
    app.purchases = validPurchaseList;
    app.acknowledgePurchases();
  }

  /**
   * Returns true only when the purchase JSON names "remove_ads" and purchaseState is not 4; a
   * missing purchaseState defaults to 1 and passes. For example, a single productId of
   * "remove_ads" with no state gives true.
   */
  public final boolean hasRemoveAdsPurchase(Purchase purchase) {
    ArrayList<String> productIds = new ArrayList<>();

    // The productIds array takes precedence; productId is read only when the array key is absent.
    if (purchase.c.has("productIds")) {
      JSONArray jsonProductIds = purchase.c.optJSONArray("productIds");
      if (jsonProductIds != null) {
        for (int i = 0; i < jsonProductIds.length(); ++i) {
          productIds.add(jsonProductIds.optString(i));
        }
      }
    } else if (purchase.c.has("productId")) {
      productIds.add(purchase.c.optString("productId"));
    }

    if (productIds.contains("remove_ads")) {
      int purchaseState = purchase.c.optInt("purchaseState", 1);
      if (purchaseState == 4) {
        return false;
      }
    } else {
      return false;
    }

    return true;
  }
}
