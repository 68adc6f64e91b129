/*
 * Forwards the result of a purchase query to the BillingManager that created it, without checking
 * the response code, so processPurchases runs on both success and error results.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class QueryPurchasesListener implements PurchasesResponseListener {
  public final BillingManager manager;

  public final void onPurchasesResponse(BillingResult result, List list) {
    BillingManager manager = this.manager;
    manager.processPurchases(list);
  }

  public QueryPurchasesListener(BillingManager manager) {
    this.manager = manager;
  }
}
