/*
 * Callback for three purchase outcomes: a product bought with its transaction details, an error
 * message, or user cancellation.
 */
package com.zalrino.purchase.function;

public interface PurchaseListioner {
    public void onProductPurchased(String productId, String transactionDetails);
    public void displayErrorMessage(String message);
    public void onUserCancelBilling();
}
