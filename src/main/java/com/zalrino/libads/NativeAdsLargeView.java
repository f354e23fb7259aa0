/*
 * Native ad view in large form with a media area. The constructor inflates native_large_view into
 * this view, checks its required children and those of a nested shimmer layout, and stores a
 * NativeLargeBinding. The binding field is public and can be replaced through setMViewBinding, and
 * each getter reads whichever binding is current when it is called. The getters return the ad,
 * icon, title, body, call-to-action, media, root and shimmer views to BaseNativeAdView; price,
 * rating and the rate/price container are null.
 */
package com.zalrino.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.BaseNativeAdView;

import com.zalrino.dogtranslate.databinding.NativeLargeBinding;
import com.zalrino.dogtranslate.databinding.NativeLargeShimmerBinding;

import kotlin.jvm.internal.Intrinsics;

import translate.dog.meaning.R;

public final class NativeAdsLargeView extends BaseNativeAdView {
    /**
     * Set by the constructor or through setMViewBinding. The setter rejects null, but a direct
     * write to this public field is not checked.
     */
    public NativeLargeBinding binding;

    /**
     * Inflates with this view as the parent but attachToRoot false, so the root gets LayoutParams
     * generated by this view, and then adds it with addView.
     */
    public NativeAdsLargeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_large_view, this, false);
        addView(inflate);
        // Three trackers are used: missingId for the outer lookups, candidateId for content,
        // rootNativeAd and shimmer, and shimmerMissingId for lookups inside shimmer. Each failure
        // path reports the id held by its own tracker.
        int missingId = R.id.ad_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
        if (appCompatImageView != null) {
            // ad_attribution must exist in the outer layout, but it is not passed to the binding.
            missingId = R.id.ad_attribution;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution);
            if (textView != null) {
                missingId = R.id.ad_body;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                if (appCompatTextView != null) {
                    missingId = R.id.ad_call_to_action;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                    if (textView2 != null) {
                        missingId = R.id.ad_headline;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                        if (appCompatTextView2 != null) {
                            missingId = R.id.ad_media;
                            // ad_media must be a MediaView; it is the view that getMediaView later
                            // returns.
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_options_view;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (frameLayout != null) {
                                    // The inflated root must be a NativeAdView, or this cast
                                    // throws ClassCastException; it is passed to
                                    // NativeLargeBinding twice.
                                    NativeAdView nativeAdView = (NativeAdView) inflate;
                                    int candidateId = R.id.content;
                                    // content must exist in the outer layout, but it is not kept.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                                        candidateId = R.id.rootNativeAd;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                        if (constraintLayout != null) {
                                            candidateId = R.id.shimmer;
                                            View shimmer = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                            if (shimmer != null) {
                                                // Every lookup inside shimmer reuses an outer id.
                                                // findChildViewById searches only shimmer's subtree,
                                                // so these find the placeholder copies, not the real
                                                // ad views.
                                                int shimmerMissingId = R.id.ad_app_icon;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(shimmer, R.id.ad_app_icon)) != null) {
                                                    shimmerMissingId = R.id.ad_attribution;
                                                    if (((TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_attribution)) != null) {
                                                        shimmerMissingId = R.id.ad_body;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_body)) != null) {
                                                            shimmerMissingId = R.id.ad_call_to_action;
                                                            if (((TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_call_to_action)) != null) {
                                                                shimmerMissingId = R.id.ad_headline;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_headline)) != null) {
                                                                    shimmerMissingId = R.id.ad_media;
                                                                    if (((MediaView) ViewBindings.findChildViewById(shimmer, R.id.ad_media)) != null) {
                                                                        shimmerMissingId = R.id.content;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(shimmer, R.id.content)) != null) {
                                                                            // The shimmer root must be a ShimmerFrameLayout; it
                                                                            // is passed twice to NativeLargeShimmerBinding and
                                                                            // is later read back as shimmerView.
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmer;
                                                                            shimmerMissingId = R.id.titleView;
                                                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(shimmer, R.id.titleView)) != null) {
                                                                                NativeLargeShimmerBinding nativeLargeShimmerBinding = new NativeLargeShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
                                                                                // titleView is required both in shimmer and in the
                                                                                // outer layout. A missing outer one throws here with
                                                                                // R.id.titleView named directly.
                                                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
                                                                                    // This is the only path that assigns binding and
                                                                                    // returns; every other path ends in a throw.
                                                                                    this.binding = new NativeLargeBinding(nativeAdView, appCompatImageView, appCompatTextView, textView2, appCompatTextView2, mediaView, frameLayout, nativeAdView, constraintLayout, nativeLargeShimmerBinding);
                                                                                    return;
                                                                                }
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.titleView)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Example: a shimmer without its ad_body leaves
                                                // shimmerMissingId at R.id.ad_body, and the message
                                                // is built from shimmer's resources.
                                                throw new NullPointerException("Missing required view with ID: ".concat(shimmer.getResources().getResourceName(shimmerMissingId)));
                                            }
                                        }
                                    }
                                    // A failure in the content/rootNativeAd/shimmer group reports
                                    // the id held in candidateId.
                                    missingId = candidateId;
                                }
                            } else {
                                missingId = R.id.ad_media;
                            }
                        }
                    }
                }
            }
        } else {
            missingId = R.id.ad_app_icon;
        }
        // Example: a missing ad_options_view reaches this line with missingId at
        // R.id.ad_options_view, because that if has no else. A missing shimmer arrives with
        // missingId copied from candidateId, which is R.id.shimmer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Each getter reads the current binding and passes the field through
     * checkNotNullExpressionValue, which throws NullPointerException if the value is null.
     */
    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.binding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "mViewBinding.adView");
        return nativeAdView;
    }

    @Override
    public TextView getCallActionButtonView() {
        TextView textView = this.binding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.adCallToAction");
        return textView;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.binding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.adAppIcon");
        return appCompatImageView;
    }

    /**
     * Returns the current binding as it stands, with no null check.
     */
    public final NativeLargeBinding getMViewBinding() {
        return this.binding;
    }

    /**
     * Returns the MediaView checked as ad_media in the constructor, or the one in a binding set
     * later.
     */
    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.binding.adMedia;
        Intrinsics.checkNotNullExpressionValue(mediaView, "mViewBinding.adMedia");
        return mediaView;
    }

    /**
     * This getter, getRatingView and getViewContainerRate_Price always return null, because
     * NativeLargeBinding supplies no price, rating or rate/price container view.
     */
    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.binding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.rootNativeAd");
        return constraintLayout;
    }

    /**
     * The shimmer root comes from the nested shimmer binding, not from the outer layout.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = this.binding.shimmer.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.binding.adBody;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adBody");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.binding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adHeadline");
        return appCompatTextView;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }

    /**
     * Replaces the binding that every getter reads from then on. A null argument is rejected, with
     * the Kotlin setter name <set-?> in the message.
     */
    public final void setMViewBinding(NativeLargeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
