// Stand-in for Google Play Billing (com.android.billingclient:billing, v6 API): only the members the app calls. It connects,
// reports no purchase, and a purchase attempt ends unpaid (BILLING_UNAVAILABLE); it never reports "purchased".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    /** Answers on a later turn of the main looper, as the service would. */
    private static final class StandInClient extends BillingClient {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;

        StandInClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Setup reports OK every time here and onBillingServiceDisconnected is never called,
            // whereas the library reports setup failures and disconnections from the Play service.
            handler.post(() -> {
                listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
            });
        }

        /**
         * Empty here, while the library closes its connection to the Play service.
         */
        @Override
        public void endConnection() {
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            handler.post(() -> listener.onQueryPurchasesResponse(
                    BillingResult.of(BillingResponseCode.OK, ""), Collections.<Purchase>emptyList()));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            // Every requested product gets details here, whatever its id, while the library
            // returns only products that the Play service knows.
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
            handler.post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // No purchase sheet here: the attempt ends unpaid.
            handler.post(() -> purchasesListener.onPurchasesUpdated(
                    BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device"), null));
            return BillingResult.of(BillingResponseCode.OK, "");
        }
    }
}
