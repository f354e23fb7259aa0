package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdManager;
import app.ads.NativeAdCache;
import app.ads.NativeAdEntry;
import app.ads.NativeAdLoader;

/**
 * Fills the loader's ad view with the loaded native ad and adds that view to AdManager's cache
 * for the loader's ad unit, where showCachedNative picks it up.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;

    public NativeAdLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.populateNativeAdView(nativeAd, loader.ad);
        NativeAdCache cache = AdManager.Helper.getInstance().nativeAds.get(loader.adUnitId);
        if (cache != null && loader.ad != null) {
            cache.ads.add(new NativeAdEntry(loader.ad));
        }
    }
}
