/*
 * Callback with a single method that receives an integer code when billing initialization
 * completes.
 */
package com.zalrino.purchase.function;

public interface BillingListener {
    public void onInitBillingListener(int code);
}
