/*
 * Wraps an AdMob AdView as a banner shown in a container with a shimmer placeholder base. setUpAd
 * creates the view, takes the fixed size or computes an anchored adaptive one from the screen,
 * sets the ad unit id and attaches the load and paid-event listeners. loadAd then sends the
 * request, adding a collapsible extra for "top" or "bottom". show attaches the view to the
 * container, and release destroys it. setUpAd must run before loadAd, because loadAd requires ad
 * to be non-null.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import ui.ads.ShimmerBannerAd;

public final class BannerAd extends ShimmerBannerAd<AdView> {
    /**
     * When null, setUpAd computes an anchored adaptive size; otherwise this size is used as given.
     */
    public AdSize adSize;
    public boolean adaptive;
    /**
     * Only "top" or "bottom" produce the collapsible network extra; null or any other value loads
     * a plain banner.
     */
    public String collapsible;

    public BannerAd(Activity activity, FrameLayout frameLayout, String adUnitId, AdSize adSize, String collapsible, boolean adaptive) {
        super(activity, frameLayout, adUnitId);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.adSize = adSize;
        this.collapsible = collapsible;
        this.adaptive = adaptive;
    }

    @Override
    public final void show() {
        ViewGroup container = this.container;
        if (container != null) {
            container.addView(this.ad);
        }
    }

    @Override
    public final void release() {
        AdView adView = this.ad;
        if (adView != null) {
            adView.destroy();
        }
        // Once the reference is cleared, setUpAd has to run again before loadAd.
        this.ad = null;
    }

    @Override
    public final void loadAd() {
        this.isLoading = true;
        AdRequest.Builder builder = new AdRequest.Builder();
        String position = this.collapsible;
        // areEqual accepts null, so a null position just skips the extras.
        if (Intrinsics.areEqual(position, "top") || Intrinsics.areEqual(position, "bottom")) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", position);
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdView adView = this.ad;
        // Throws if setUpAd has not created the view yet.
        Intrinsics.checkNotNull(adView);
        adView.loadAd(builder.build());
        // Reset as soon as the request is sent, before any load callback arrives.
        this.hasFailed = false;
    }

    @Override
    public final void setUpAd() {
        AdView adView = new AdView(this.activity);
        this.ad = adView;
        AdSize size = this.adSize;
        int bandHeight = 90;
        if (size == null) {
            // Anchored adaptive size computed from the screen width and height in dp
            Display display = this.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Truncated to whole dp, so 411.4 dp becomes 411.
            int widthDp = (int) (widthPixels / density);
            Context context = this.activity;
            int heightDp = -1;
            if (context != null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                Resources res = appContext.getResources();
                if (res != null) {
                    DisplayMetrics screenMetrics = res.getDisplayMetrics();
                    if (screenMetrics != null && res.getConfiguration() != null) {
                        // heightDp stays -1 if the context, resources, metrics or configuration
                        // are missing. In that case the fallback size AdSize.INVALID is used instead.
                        heightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                    }
                }
            }
            if (heightDp == -1) {
                size = AdSize.INVALID;
            } else {
                // The height is capped at 15% of the screen height and at no more than 90 dp; for
                // 800 dp, round(120) gives 120, so the cap is 90.
                int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
                // Bands by width; for example 411 dp is at most 432, so it gets round(411/320*50)
                // = 64. That is under the cap of 90 and above the floor of 50, so the size is
                // 411x64.
                if (widthDp <= 655) {
                    if (widthDp > 632) {
                        bandHeight = 81;
                    } else if (widthDp > 526) {
                        // For 600 dp: round(600/468*60) = round(76.9) = 77.
                        bandHeight = Math.round((widthDp / 468.0f) * 60.0f);
                    } else if (widthDp > 432) {
                        bandHeight = 68;
                    } else {
                        bandHeight = Math.round((widthDp / 320.0f) * 50.0f);
                    }
                } else {
                    // For widths over 655 dp the height scales from 728x90; 800 dp gives 99, which
                    // the cap then cuts to 90.
                    bandHeight = Math.round((widthDp / 728.0f) * 90.0f);
                }
                // The band height is clamped between the floor of 50 and maxHeight; when maxHeight
                // is below 50, the floor wins.
                size = new AdSize(widthDp, Math.max(Math.min(bandHeight, maxHeight), 50));
            }
        } else {
            Intrinsics.checkNotNull(size);
        }
        // Both the size and the ad unit id must be set on an AdView before it loads.
        adView.setAdSize(size);
        AdView currentAdView = this.ad;
        if (currentAdView != null) {
            currentAdView.setAdUnitId(this.adUnitId);
        }
        AdView listenerTarget = this.ad;
        Intrinsics.checkNotNull(listenerTarget);
        listenerTarget.setAdListener(new BannerAdListener(this));
        AdView paidEventTarget = this.ad;
        Intrinsics.checkNotNull(paidEventTarget);
        paidEventTarget.setOnPaidEventListener(new BannerPaidEventListener(this));
    }
}
