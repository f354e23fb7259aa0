// Stand-in for Google Play Billing (com.android.billingclient:billing, v6 API): only the members the app calls. It connects,
// reports no purchase, and a purchase attempt ends unpaid (BILLING_UNAVAILABLE); it never reports "purchased".
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
