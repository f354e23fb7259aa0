/*
 * Loads and shows an AdMob app-open ad on top of a dialog-based ad base. loadAd marks loading,
 * then either attaches the full-screen and paid listeners, stores the ad and notifies the
 * listener, or clears loading and passes on the failure message. show presents the stored ad on
 * the activity. The full-screen callback sets the static AdmobOpenAppManager.isDisabled flag while
 * the ad is on screen and calls showDialog and hideDialog around it. release only drops the
 * reference.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdListener;

import ui.ads.DialogAd;

public final class OpenAd extends DialogAd<AppOpenAd> {
    /**
     * Created lazily on the first successful load and reused by every later ad.
     */
    public FullScreenListener fullScreenListener;
    public PaidEventListener paidEventListener;
    public String tag;

    public final class FullScreenListener extends FullScreenContentCallback {
        public FullScreenListener() {
        }

        @Override
        public final void onAdClicked() {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdClicked");
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdDismissedFullScreenContent");
            // Set true in onAdShowedFullScreenContent and cleared here, so the flag is true only
            // between display and dismissal.
            AdmobOpenAppManager.isDisabled = false;
            OpenAd.this.hideDialog();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdFailedToShowFullScreenContent: " + adError.getMessage());
            // A failed show leaves isDisabled unchanged, because it was never set for this ad.
            OpenAd.this.onShowFailed(adError.getMessage());
        }

        @Override
        public final void onAdImpression() {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdImpression");
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdShowedFullScreenContent");
            AdmobOpenAppManager.isDisabled = true;
            OpenAd.this.showDialog();
        }
    }

    public final class PaidEventListener implements OnPaidEventListener {
        public PaidEventListener() {
        }

        @Override
        public final void onPaidEvent(AdValue adValue) {
            Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onPaidEvent");
        }
    }

    public OpenAd(Activity activity, String adUnitId, String tag) {
        super(activity, adUnitId);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final void loadAd() {
        this.isLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(this.activity, this.adUnitId, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdFailedToLoad: " + loadAdError.getMessage());
                // Loading is cleared before the listener hears of the failure, so a retry from
                // onAdFailed can start a new load.
                OpenAd.this.isLoading = false;
                String message = loadAdError.getMessage();
                AdListener adListener = OpenAd.this.listener;
                if (adListener != null) {
                    adListener.onAdFailed(message);
                }
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                Log.d(OpenAd.this.logTag, OpenAd.this.tag + " onAdLoaded. Adapter class name: " + ad.getResponseInfo().getMediationAdapterClassName());
                if (OpenAd.this.fullScreenListener == null) {
                    OpenAd.this.fullScreenListener = new FullScreenListener();
                }
                // The listeners are attached before the ad is stored, so an ad shown from the
                // onAdLoaded handler already reports its events.
                ad.setFullScreenContentCallback(OpenAd.this.fullScreenListener);
                if (OpenAd.this.paidEventListener == null) {
                    OpenAd.this.paidEventListener = new PaidEventListener();
                }
                ad.setOnPaidEventListener(OpenAd.this.paidEventListener);
                // Overwrites any previously loaded ad without showing it.
                OpenAd.this.ad = ad;
                OpenAd.this.isLoading = false;
                AdListener adListener = OpenAd.this.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public final void release() {
        // The ad is not destroyed here; after this call, show does nothing until another load
        // succeeds.
        this.ad = null;
    }

    @Override
    public final void show() {
        AppOpenAd appOpenAd = this.ad;
        // Does nothing when no ad has loaded or after release.
        if (appOpenAd != null) {
            appOpenAd.show(this.activity);
        }
    }
}
