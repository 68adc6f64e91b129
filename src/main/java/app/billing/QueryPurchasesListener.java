package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class QueryPurchasesListener {
  public final BillingManager manager;

  /**
   * Every purchase-query result reaches processPurchases, whatever its result code says.
   */
  public final void onPurchasesResponse(BillingResult result, List list) {
    BillingManager manager = this.manager;
    manager.processPurchases(list);
  }

  public QueryPurchasesListener(BillingManager manager) {
    this.manager = manager;
  }
}
