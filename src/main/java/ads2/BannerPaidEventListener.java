/*
 * Paid-event callback for a BannerAd that only writes a debug log line under the banner's log tag;
 * the AdValue is not read.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final BannerAd bannerAd;

    public BannerPaidEventListener(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.d(this.bannerAd.logTag, "BannerAdmob onPaidEvent");
    }
}
