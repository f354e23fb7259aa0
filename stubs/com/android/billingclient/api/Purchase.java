// Stand-in for Google Play Billing (com.android.billingclient:billing, v6 API): only the members the app calls. It connects,
// reports no purchase, and a purchase attempt ends unpaid (BILLING_UNAVAILABLE); it never reports "purchased".
package com.android.billingclient.api;

/** The stand-in never creates one. */
public final class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private Purchase() {
    }

    public int getPurchaseState() {
        return PurchaseState.UNSPECIFIED_STATE;
    }
}
