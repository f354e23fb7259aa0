package premium;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Receives the outcome of a purchase sheet and hands it to the view model.
 */
public final class PremiumBillingListener implements PurchasesUpdatedListener {
    public final PremiumViewModel viewModel;

    public PremiumBillingListener(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        viewModel.onPurchases(billingResult, purchases);
    }
}
