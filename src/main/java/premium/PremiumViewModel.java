/*
 * Drives Play Billing subscription purchases for the premium screen. buy looks up one plan's
 * product details and opens the purchase sheet. onPurchases handles both new and restored
 * purchases, turning them into purchaseState or errorState. billingClient is assigned from outside
 * and must be connected before buy is called; onCleared ends its connection.
 */
package premium;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

import translate.dog.meaning.R;

/**
 * The premium screen's billing state. PremiumActivity builds billingClient on app and connects it;
 * purchaseState turns true when Play reports a purchased plan, errorState carries a failure text.
 */
public final class PremiumViewModel extends AndroidViewModel {
    /**
     * Placeholder product ids of the two plans (PremiumActivity.selectedPlan 1 and 2).
     */
    public static final String PRODUCT_MONTHLY = "premium_monthly";
    public static final String PRODUCT_YEARLY = "premium_yearly";

    public final Application app;
    /**
     * Assigned by the activity rather than here, so it has to be set before buy runs.
     */
    public BillingClient billingClient;
    public final MutableLiveData<Boolean> purchaseState = new MutableLiveData<>();
    /**
     * Both LiveData fields are written with postValue, which can be called from any thread.
     */
    public final MutableLiveData<String> errorState = new MutableLiveData<>();

    public PremiumViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
    }

    /**
     * Looks the plan up and opens Play's purchase sheet for it. The outcome arrives through
     * PremiumBillingListener.
     */
    public final void buy(Activity activity, int plan) {
        // Any plan other than 1 maps to the yearly product, for example plan 2 but also plan 0.
        String productId = plan == 1 ? PRODUCT_MONTHLY : PRODUCT_YEARLY;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            // A failed query and an empty result are reported the same way, with the generic
            // unavailable string rather than the debug message.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                errorState.postValue(app.getString(R.string.premium_plan_unavailable));
                return;
            }
            // Only one product was asked for, so the first entry is the plan.
            ProductDetails productDetails = productDetailsList.get(0);
            BillingFlowParams.ProductDetailsParams.Builder detailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                // The first offer's token is used, and a product with no subscription offers is
                // launched without one.
                detailsParams.setOfferToken(offers.get(0).getOfferToken());
            }
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(detailsParams.build()))
                    .build());
        });
    }

    /**
     * A purchased plan (new or restored) sets purchaseState; a cancel by the user is silent; any
     * other failure goes to errorState.
     */
    public final void onPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null list or no purchased entries posts nothing, so
            // purchaseState keeps its value.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchaseState.postValue(true);
                        // One purchased entry is enough, so the loop stops at the first one.
                        return;
                    }
                }
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // Any response code other than OK or USER_CANCELED ends up here, with the raw debug
            // message as the text.
            errorState.postValue(billingResult.getDebugMessage());
        }
    }

    @Override
    protected final void onCleared() {
        // billingClient may not have been set if the screen closed before building it.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
