// Stand-in for Google Play Billing (com.android.billingclient:billing, v6 API): only the members the app calls. It connects,
// reports no purchase, and a purchase attempt ends unpaid (BILLING_UNAVAILABLE); it never reports "purchased".
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
