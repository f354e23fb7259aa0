package ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

import ui.ads.AdController;

/**
 * Paid-event hook for a banner. It only logs, so the value passed in is not forwarded anywhere.
 */
public final class BannerPaidEventListener implements OnPaidEventListener {
    public final BannerAd bannerAd;

    public BannerPaidEventListener(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void onPaidEvent(AdValue it) {
        AdController adController = this.bannerAd;
        Intrinsics.checkNotNullParameter(adController, "this$0");
        Log.d(adController.logTag, "BannerAdmob onPaidEvent");
    }
}
