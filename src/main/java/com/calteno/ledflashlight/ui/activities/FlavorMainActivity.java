/*
 * Adds rewarded-ad loading and the remove-ads purchase to AdHostActivity. loadRewardedAd either
 * shows an ad already held in rewardedAd or, guarded by loadingAd, sends one request. That
 * request's callbacks store the result, update an open RemoveAdsDialogFragment, and show the ad at
 * once if that dialog is still open. launchPurchase takes the BillingClient from the app's
 * BillingManager and the cached details for the remove_ads SKU, builds a buy-intent Bundle from
 * the client's flags and the flow parameters, and waits up to five seconds for the result. It then
 * starts ProxyBillingActivity with the returned PendingIntent. The AdCallback instances created
 * here write back into rewardedAd and call this activity's refreshAds.
 */
package com.calteno.ledflashlight.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.calteno.ledflashlight.R;

import d.a.a.a.a0;
import d.a.a.a.f_2;
import d.a.a.a.u;
import d.b.b.a.a.a0.b.g1;
import d.b.b.a.a.m;
import d.b.b.a.a.o;
import d.b.b.a.g.a.eb0;
import d.b.b.a.g.a.jp;
import d.b.b.a.g.a.ob0;
import d.b.b.a.g.a.rb0;
import d.b.b.a.g.a.us;
import d.b.b.a.g.a.vs;
import app.AppState;
import app.billing.BillingManager;
import app.databinding.DualButtonBinding;
import app.main.AdHostActivity;
import flash.light.core.ui.base.AdPlacement;
import app.removeads.RemoveAdsDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FlavorMainActivity extends AdHostActivity {
    /**
     * Loaded ad waiting to be shown; it is null before any load succeeds, after a load fails, and
     * after AdCallback clears it.
     */
    public d.b.b.a.a.f0.a rewardedAd;

    /**
     * The held-ad branch returns before loadingAd is read, so one call either shows an existing ad
     * or starts at most one request, never both.
     */
    @Override
    public void loadRewardedAd() {
        d.b.b.a.a.f0.a rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            if (rewardedAd != null) {
                rewardedAd.a(new AdCallback(this));
                rewardedAd.b(this, AdPlacement.REMOVE_ADS);
            }
            return;
        }
        // While a request is in flight, repeat calls return here; only the two load callbacks
        // below clear the flag.
        if (super.loadingAd) {
            return;
        }
        // Set before the request goes out so that taps made while it is in flight return early.
        super.loadingAd = true;
        us us = new us();
        List testDeviceIds = us.d;
        testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        vs vs = new vs(us);
        String adUnitId = this.getString(R.string.rewarded_ad_unit_id);
        final FlavorMainActivity activity = this;
        final d.b.b.a.a.f0.b_2 loadCallback = new d.b.b.a.a.f0.b_2() {

            // Failure path: forgets any ad, reopens the guard, and shows the error state in the
            // dialog if it is still open.
            @Override
            public void a(m loadError) {
                Intrinsics.checkNotNullParameter(loadError, "loadError");
                FlavorMainActivity flavor = activity;
                // Clearing both fields lets a later tap start a fresh request instead of stopping
                // at the loadingAd guard.
                flavor.rewardedAd = null;
                flavor.loadingAd = false;
                RemoveAdsDialogFragment dialog = flavor.findRemoveAdsDialog();
                if (dialog != null) {
                    DualButtonBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The dialog's binding must already be inflated when it is found; an unset
                    // binding makes the Kotlin property check throw.
                    binding.buttonWatchAd.setText(R.string.remove_ads_24);
                    DualButtonBinding errorBinding = dialog.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View error = errorBinding.error;

                    Intrinsics.checkNotNullExpressionValue(error, "binding.error");
                    error.setVisibility(View.VISIBLE);
                }
            }

            // Success path: stores the ad and reopens the guard before deciding whether to show it
            // now.
            @Override
            public void b(Object loadedAd) {
                d.b.b.a.a.f0.a ad = (d.b.b.a.a.f0.a) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                FlavorMainActivity flavor = activity;
                flavor.rewardedAd = ad;
                flavor.loadingAd = false;
                DialogFragment dialog = flavor.findRemoveAdsDialog();
                // If the dialog was closed while loading, the ad is only stored; the next
                // loadRewardedAd call then shows it through the held-ad branch.
                if (dialog != null) {
                    dialog.dismiss();
                    flavor.showRewardedAd();
                }
            }
        };
        o.j(this, "Context cannot be null.");
        o.j(adUnitId, "AdUnitId cannot be null.");
        o.j(loadCallback, "LoadCallback cannot be null.");
        ob0 ob0 = new ob0(this, adUnitId);
        try {
            eb0 ad = ob0.a;
            if (ad != null) {
                ad.G0(jp.a.a(ob0.b, vs), new rb0(loadCallback, ob0));
            }
        } catch (RemoteException e) {
            g1.l("#007 Could not call remote method.", e);
        }

    }

    /**
     * Buys only the remove_ads SKU through the BillingManager owned by AppState.instance. Each
     * failed check either returns quietly, throws, or passes a result to clientImpl.d without
     * launching anything.
     */
    @Override
    public void launchPurchase() {
        AppState app = AppState.instance;
        Intrinsics.checkNotNull(app);
        BillingManager purchaseManager = app.getPurchaseManager();
        List<String> skuIds = BillingManager.SKUS;
        FlavorMainActivity activity = this;
        String skuId = "remove_ads";
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        BillingClient billingClient = purchaseManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        } else if (!billingClient.isReady()) {
            BillingClient disconnectedClient = purchaseManager.billingClient;
            if (disconnectedClient != null) {
                disconnectedClient.startConnection(purchaseManager);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        } else {
            // Details come from the manager's cache; with no entry for remove_ads, the method ends
            // here without further action.
            SkuDetails skuDetails = purchaseManager.skuDetailsMap.get(skuId);
            if (skuDetails != null) {
                ArrayList<SkuDetails> selectedSkuDetails = new ArrayList<>();
                selectedSkuDetails.add(skuDetails);
                // With the single entry added above, size is 1: the empty and null checks pass and
                // the size > 1 branch is skipped, so the same-type and same-package rules apply
                // only to multi-item lists.
                if (selectedSkuDetails.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int count = selectedSkuDetails.size();
                int index = 0;
                while (index < count) {
                    int i2 = index;
                    if (selectedSkuDetails.get(i2++) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    index = i2;
                }
                boolean checkCondition = selectedSkuDetails.size() > 1;

                if (checkCondition) {
                    SkuDetails firstSku = selectedSkuDetails.get(0);
                    String skuType = firstSku.b();
                    int typeCount = selectedSkuDetails.size();
                    for (int k = 0; k < typeCount; k++) {
                        SkuDetails other = selectedSkuDetails.get(k);
                        // Two SKUs fail only if neither type is play_pass_subs and the types
                        // differ. For example, inapp with subs throws, while play_pass_subs with
                        // subs passes.
                        if (!skuType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                && !skuType.equals(other.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstSku.c();
                    int packageCount = selectedSkuDetails.size();
                    for (int k = 0; k < packageCount; k++) {
                        SkuDetails other = selectedSkuDetails.get(k);
                        if (!skuType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                && !packageName.equals(other.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                f_2 flowParams = new f_2();
                // flowParams.a is true whenever the first SKU's c() string, the same value later
                // sent as skuPackageName, is non-empty.
                boolean namesPackage = !selectedSkuDetails.get(0).c().isEmpty();
                flowParams.a = namesPackage;
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = selectedSkuDetails;
                flowParams.g = false;
                Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder().setSkuDetails(this).build()");
                BillingClient currentClient = purchaseManager.billingClient;
                if (currentClient != null) {
                    BillingClientImpl clientImpl = (BillingClientImpl) currentClient;
                    // Readiness is tested again on the implementation; if it has dropped, o.l goes
                    // to clientImpl.d and the method returns.
                    if (!clientImpl.isReady()) {
                        clientImpl.d(d.a.a.a.o.l);
                        return;
                    }
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    SkuDetails firstDetails = skuDetailsList.get(0);
                    String skuType_ = firstDetails.b();
                    // Subscription purchases need the client's h flag; without it, o.n is reported
                    // and nothing is launched.
                    if (skuType_.equals("subs") && !clientImpl.h) {
                        d.b.b.a.g.g.a.f("BillingClient", "Current client doesn't support subscriptions.");
                        clientImpl.d(d.a.a.a.o.n);
                        return;
                    }
                    // With b and d null, e zero and g false as set above, this equals
                    // flowParams.a, so any SKU with a package string needs the j flag or o.g is
                    // reported.
                    boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a;
                    if (hasExtraParams && !clientImpl.j) {
                        d.b.b.a.g.g.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        clientImpl.d(d.a.a.a.o.g);
                        return;
                    }
                    // Reached only with more than one SKU, which also requires the o_2 flag.
                    if (skuDetailsList.size() > 1 && !clientImpl.o_2) {
                        d.b.b.a.g.g.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        clientImpl.d(d.a.a.a.o.o);
                        return;
                    }
                    // skuList is used only in log text. For entries A and B, the loop gives "A,
                    // B", with no separator after the last entry.
                    String skuList = "";
                    for (int status = 0; status < skuDetailsList.size(); ++status) {
                        String prefix = String.valueOf(skuList);
                        String item = String.valueOf(skuDetailsList.get(status));
                        skuList = new StringBuilder(prefix.length() + item.length())
                                .append(prefix).append(item).toString();
                        if (status < skuDetailsList.size() - 1) {
                            skuList = String.valueOf(skuList).concat(", ");
                        }
                    }
                    d.b.b.a.g.g.a.e("BillingClient",
                            new StringBuilder(String.valueOf(skuList).length() + 41 + skuType_.length())
                            .append("Constructing buy intent for ").append(skuList)
                            .append(", item type: ").append(skuType_).toString());
                    Handler handler;
                    Callable callable;
                    // The j flag picks the request. With it, an a0 is built from the API version,
                    // flow parameters and the bundle below. Without it, a u gets only the first
                    // details and the type string, and no bundle is built.
                    if (clientImpl.j) {
                        boolean pendingSupported = clientImpl.k;
                        boolean pendingEnabled = clientImpl.p;
                        String libraryVersion = clientImpl.b;
                        // Only non-default values go into the bundle: prorationMode when nonzero,
                        // the account and profile ids and old purchase token when non-empty, and
                        // vr when g is set.
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.e;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            bundle.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.d)) {
                            bundle.putString("obfuscatedProfileId", flowParams.d);
                        }
                        if (flowParams.g) {
                            bundle.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.c);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // Pending purchases are flagged only when the client has both k and p set.
                        if (pendingSupported && pendingEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        int detailsCount = skuDetailsList.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasDocId = false;
                        // The four offer lists get one entry per SKU in list order, empty or zero
                        // included, so index i in each refers to skuDetailsList.get(i). A list is
                        // sent whole if any of its entries is non-empty or nonzero.
                        // skuDetailsTokens skips empty tokens instead, so it can be shorter than
                        // the SKU list.
                        for (int i = 0; i < detailsCount; i++) {
                            SkuDetails details = skuDetailsList.get(i);
                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                detailsTokens.add(details.b.optString("skuDetailsToken"));
                            }
                            String originalJson = details.a;
                            String offerIdToken = "";
                            // offer_id_token comes from a fresh parse of the string in details.a,
                            // while the other offer fields are read from details.b.
                            try {
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException ignored) {
                                // the offer token stays empty when the JSON can't be parsed
                            }
                            String offerId = details.b.optString("offer_id");
                            int offerType = details.b.optInt("offer_type");
                            String docId = details.b.optString("serializedDocid");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                            hasDocId |= !TextUtils.isEmpty(docId);
                            serializedDocIds.add(docId);
                        }
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (hasOfferIdToken) {
                            // Offer id tokens require the m flag; otherwise o.h is reported and
                            // the launch stops before any request is sent.
                            if (!clientImpl.m) {
                                clientImpl.d(d.a.a.a.o.h);
                                return;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasDocId) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        boolean hasPackageName;
                        // hasPackageName feeds the API version choice below.
                        if (!TextUtils.isEmpty(firstDetails.c())) {
                            bundle.putString("skuPackageName", firstDetails.c());
                            hasPackageName = true;
                        } else {
                            hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // The first SKU is passed to the request on its own, so only entries from
                        // index 1 go here. For three SKUs, both lists get two items, in the same
                        // order.
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            for (int i = 1; i < skuDetailsList.size(); i++) {
                                additionalSkus.add(skuDetailsList.get(i).getSku());
                                additionalSkuTypes.add(skuDetailsList.get(i).b());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // PROXY_PACKAGE is read from the Intent that started this activity. Its
                        // versionName is looked up through clientImpl.e's PackageManager, and an
                        // unknown package stores the text package not found instead of failing.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException notFound) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // API version of the buy intent request
                        int apiVersion;
                        // The first matching case wins: n with a package string gives 15,
                        // otherwise k gives 9, otherwise 7 or 6 depending on g. Since g is false
                        // as set above, the last case always yields 6.
                        if (clientImpl.n && hasPackageName) {
                            apiVersion = 15;
                        } else if (clientImpl.k) {
                            apiVersion = 9;
                        } else {
                            apiVersion = flowParams.g ? 7 : 6;
                        }
                        a0 buyIntentRequest = new a0(clientImpl, apiVersion, firstDetails, skuType_, flowParams, bundle);
                        handler = clientImpl.c();
                        callable = buyIntentRequest;
                    } else {
                        u buyIntentRequest = new u(clientImpl, firstDetails, skuType_);
                        handler = clientImpl.c();
                        callable = buyIntentRequest;
                    }
                    // clientImpl.f schedules the callable with a 5000 ms limit on the handler from
                    // c(), and get then blocks the calling thread for up to 5000 ms waiting for
                    // the Bundle.
                    Future future = clientImpl.f(callable, 5000L, null, handler);
                    try {
                        Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = d.b.b.a.g.g.a.a(result, "BillingClient");
                        String debugMessage = d.b.b.a.g.g.a.d(result, "BillingClient");
                        // A nonzero response code is logged and wrapped with its debug message in
                        // a BillingResult passed to clientImpl.d; no activity is started.
                        if (responseCode != 0) {
                            d.b.b.a.g.g.a.f("BillingClient",
                                    new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                    .append(responseCode).toString());
                            BillingResult billingResult = new BillingResult();
                            billingResult.a = responseCode;
                            billingResult.b = debugMessage;
                            clientImpl.d(billingResult);
                            return;
                        }
                        // On code 0, the PendingIntent under BUY_INTENT is forwarded to
                        // ProxyBillingActivity, started from this activity.
                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                        startActivity(intent);
                    } catch (TimeoutException | CancellationException timeout) {
                        d.b.b.a.g.g.a.f("BillingClient",
                                new StringBuilder(String.valueOf(skuList).length() + 68)
                                .append("Time out while launching billing flow: ; for sku: ").append(skuList)
                                .append("; try to reconnect").toString());
                        clientImpl.d(d.a.a.a.o.m);
                        return;
                    } catch (Exception failure) {
                        d.b.b.a.g.g.a.f("BillingClient",
                                new StringBuilder(String.valueOf(skuList).length() + 69)
                                .append("Exception while launching billing flow: ; for sku: ").append(skuList)
                                .append("; try to reconnect").toString());
                        clientImpl.d(d.a.a.a.o.l);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
    }

    /**
     * Shows only an ad that is already held, with a fresh AdCallback bound to this activity; with
     * rewardedAd null it does nothing and, unlike loadRewardedAd, never starts a request.
     */
    public void showRewardedAd() {
        d.b.b.a.a.f0.a rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.a(new AdCallback(this));
            rewardedAd.b(this, AdPlacement.REMOVE_ADS);
        }
    }
}
