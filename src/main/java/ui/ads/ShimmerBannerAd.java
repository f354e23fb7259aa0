package ui.ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import callback.AdCallback;

import compat.AppColors;

import shimmer.HighlightDrawable;
import shimmer.NativeAdAnimatorBuilder;
import shimmer.NativeAdContainer;

import translate.dog.meaning.R;

/**
 * Shows an animated shimmer placeholder in the container until the ad is ready.
 */
public abstract class ShimmerBannerAd<T> extends AdController<T> {
    public FrameLayout container;
    public NativeAdContainer shimmerView;

    public ShimmerBannerAd(Activity activity, FrameLayout frameAd, String idAd) {
        super(activity, idAd);
        this.container = frameAd;
        NativeAdAnimatorBuilder.Builder builder = new NativeAdAnimatorBuilder.ColorBuilder();
        Activity host = this.activity;
        Object lock = AppColors.lock;
        int baseColor = AppColors.Resolver.getColor(host, R.color.shimmer_base_color);
        NativeAdAnimatorBuilder config = builder.config;
        // Takes the RGB from the resource but keeps the alpha already in the config. For example,
        // 0xFF112233 over 0x4C000000 gives 0x4C112233.
        config.baseColor = baseColor & 0xffffff | config.baseColor & ~0xffffff;
        int highlightColor = AppColors.Resolver.getColor(this.activity, R.color.shimmer_highlight_color);
        builder.config.highlightColor = highlightColor;
        // The sweep lasts 1500 ms, then pauses 500 ms before repeating.
        NativeAdAnimatorBuilder.Builder configured = (NativeAdAnimatorBuilder.ColorBuilder) ((NativeAdAnimatorBuilder.ColorBuilder) ((NativeAdAnimatorBuilder.ColorBuilder) builder.setDuration(1500L)).setRepeatDelay(500L)).setFraction(0.6F);
        (this.shimmerView = new NativeAdContainer(this.activity)).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.activity.getLayoutInflater().inflate(R.layout.shimmer_banner, this.shimmerView);
        NativeAdContainer nativeAdContainer = this.shimmerView;
        nativeAdContainer.setConfig(configured.build());
        NativeAdContainer nativeAdContainer2 = this.shimmerView;
        HighlightDrawable drawable = nativeAdContainer2.drawable;
        ValueAnimator animator = drawable.animator;
        // start the highlight animation only when the drawable is attached
        if (animator != null && !animator.isStarted() && drawable.getCallback() != null) {
            drawable.animator.start();
        }
        // Replaces whatever the container held. A null container is tolerated and the placeholder
        // is simply not shown.
        ViewGroup frameLayout = this.container;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        ViewGroup frameLayout2 = this.container;
        if (frameLayout2 != null) {
            frameLayout2.addView(this.shimmerView);
        }
    }

    @Override
    public final void setLoadState(AdCallback loadState) {
        this.callback = loadState;
        // While showing, only the callback is replaced.
        if (showing) {
            return;
        }
        if (ad == null) {
            loadAd();
        }
        // Shown whether or not a load was just started.
        showAd();
    }
}
