/*
 * Ad callback that calls OptionTranslateFragment.openRecordActivity with the stored fragment and
 * shouldRefresh flag. It does so both when the ad closes and when it fails, so the flow continues
 * either way; showing the ad triggers nothing.
 */
package translate.fragment;

import com.zalrino.dogtranslate.ui.translate.OptionTranslateFragment;

import listeners.AdCallback;

public final class OptionFragmentCallback extends AdCallback {
    public final OptionTranslateFragment fragment;
    public final boolean shouldRefresh;

    @Override
    public final void onAdShown() {
    }

    public OptionFragmentCallback(OptionTranslateFragment fragment, boolean shouldRefresh) {
        this.fragment = fragment;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public final void onAdClosed() {
        OptionTranslateFragment.openRecordActivity(this.fragment, this.shouldRefresh);
    }

    @Override
    public final void onAdFailed() {
        OptionTranslateFragment.openRecordActivity(this.fragment, this.shouldRefresh);
    }
}
