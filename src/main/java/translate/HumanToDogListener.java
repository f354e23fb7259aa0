package translate;

import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.zalrino.dogtranslate.databinding.HumanToDogBinding;
import com.zalrino.dogtranslate.ui.record.HumanToDogTranslateActivity;

import ads.NativeAdLoader;

import kotlin.Unit;

/**
 * HumanToDogTranslateActivity's callbacks: once the consent information is updated, the medium
 * native ad is loaded into native_ads_medium (hidden if none comes); the back and close buttons
 * both leave through finishWithPremiumCheck.
 */
public final class HumanToDogListener implements View.OnClickListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final HumanToDogTranslateActivity activity;

    public HumanToDogListener(HumanToDogTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final HumanToDogBinding binding = (HumanToDogBinding) activity.viewBinding;
        new NativeAdLoader(activity).load(nativeAd -> {
            binding.nativeAdsMedium.showLoading(false);
            binding.nativeAdsMedium.setNativeAd(nativeAd);
            activity.adShown = true;
            return Unit.INSTANCE;
        }, failed -> {
            binding.nativeAdsMedium.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onClick(View view) {
        activity.finishWithPremiumCheck();
    }
}
