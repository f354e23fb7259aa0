package common;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import premium.PremiumViewModel;

/**
 * Once billing is connected, asks for the plans already bought so a purchase is restored; a failed
 * setup goes to the view model's errorState.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final PremiumViewModel viewModel;

    public BillingSetupListener(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            viewModel.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    viewModel::onPurchases);
        } else {
            viewModel.errorState.postValue(billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
