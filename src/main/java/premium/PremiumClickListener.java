/*
 * Handles every click on the premium screen through one class, with the action chosen by kind when
 * the listener is built.
 */
package premium;

import android.view.View;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.databinding.PremiumBinding;
import com.zalrino.dogtranslate.ui.premium.PremiumActivity;

/**
 * PremiumActivity's clicks: 0 close (as back), 1 the monthly card, 2 the yearly card, 3 buy the
 * selected plan.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                // The plan number is stored unchanged; PremiumViewModel.buy later turns
                // selectedPlan 1 or 2 into a product id.
                activity.selectedPlan = kind;
                PremiumBinding binding = (PremiumBinding) activity.binding;
                // Both icons are set on every tap, so exactly one card shows as checked.
                binding.monthlyButton.setImageResource(kind == 1 ? R.drawable.ic_plan_checked : R.drawable.ic_plan_unchecked);
                binding.yearlyButton.setImageResource(kind == 2 ? R.drawable.ic_plan_checked : R.drawable.ic_plan_unchecked);
                break;
            default:
                ((PremiumViewModel) activity.viewModel.getValue()).buy(activity, activity.selectedPlan);
                break;
        }
    }
}
