/*
 * Supplies the small native ad layout to the base native ad view. The constructor inflates the
 * layout and checks that every required child exists, both in the ad area and inside the shimmer
 * placeholder. It then stores the found views in a NativeAdsSmallBinding, or throws a
 * NullPointerException naming the first missing one. The overridden getters hand those views to
 * the base class and return null for parts this layout lacks: label, store text, icon, rate/price
 * container, price and rating.
 */
package com.zalrino.libads;

import androidx.viewbinding.ViewBindings;

import adsbinding.NativeAdsSmallBinding;

import common.ShimmerBinding;

import nativeads.BaseNativeAdsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsSmallView extends BaseNativeAdsView {
    public NativeAdsSmallBinding viewBinding;

    public NativeAdsSmallView(Context context, AttributeSet attr) {
        super(context, attr);
        // Inflated with this view as parent for layout parameters but not attached, then added
        // explicitly as a child. Its root is later cast to NativeAdView, so the layout root must
        // be one.
        View view = LayoutInflater.from(context).inflate(R.layout.mv_ads_view, this, false);
        addView(view);
        // rate_price_container holds the ID of the view currently being checked, so the exception
        // names the first missing one. adAdvertiser must exist but is not kept in the binding.
        int rate_price_container = R.id.adAdvertiser;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.adAdvertiser) != null) {
            rate_price_container = R.id.adBody;
            AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.adBody);
            if (view3 != null) {
                rate_price_container = R.id.adCallToAction;
                TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.adCallToAction);
                if (view4 != null) {
                    rate_price_container = R.id.adHeadline;
                    AppCompatTextView view5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.adHeadline);
                    if (view5 != null) {
                        rate_price_container = R.id.adMedia;
                        MediaView view13 = (MediaView) ViewBindings.findChildViewById(view, R.id.adMedia);
                        if (view13 != null) {
                            rate_price_container = R.id.container_ad_choices;
                            FrameLayout container_ad_choices = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_ad_choices);
                            if (container_ad_choices != null) {
                                NativeAdView root = (NativeAdView) view;
                                rate_price_container = R.id.root_native_ad;
                                ConstraintLayout layout_native_ad_small = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_native_ad);
                                if (layout_native_ad_small != null) {
                                    rate_price_container = R.id.shimmerViewNativeAd;
                                    // The shimmer placeholder has its own children with the same
                                    // IDs as the ad area. They are looked up inside it, not in the
                                    // whole layout, so each ID must exist in both places.
                                    View view_container_shimmer = ViewBindings.findChildViewById(view, R.id.shimmerViewNativeAd);
                                    if (view_container_shimmer != null) {
                                        // rate_price_container2 tracks the inner lookups. Each
                                        // failing branch copies it back to the outer variable, so
                                        // the message names the missing shimmer child rather than
                                        // the shimmer container. If the container itself is
                                        // missing, the outer variable still names
                                        // shimmerViewNativeAd.
                                        int rate_price_container2 = R.id.adAdvertiser;
                                        if ((TextView) ViewBindings.findChildViewById(view_container_shimmer, R.id.adAdvertiser) != null) {
                                            rate_price_container2 = R.id.adBody;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view_container_shimmer, R.id.adBody) != null) {
                                                rate_price_container2 = R.id.adCallToAction;
                                                if ((TextView) ViewBindings.findChildViewById(view_container_shimmer, R.id.adCallToAction) != null) {
                                                    rate_price_container2 = R.id.adHeadline;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view_container_shimmer, R.id.adHeadline) != null) {
                                                        rate_price_container2 = R.id.adMedia;
                                                        if ((MediaView) ViewBindings.findChildViewById(view_container_shimmer, R.id.adMedia) != null) {
                                                            // The shimmer container must be a
                                                            // ShimmerFrameLayout, since it is cast here and cast
                                                            // again in getShimerView.
                                                            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) view_container_shimmer;
                                                            ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerViewContainer, 8, shimmerViewContainer);
                                                            // The binding is assigned only when every lookup
                                                            // succeeded, and the return skips the throw below.
                                                            this.viewBinding = new NativeAdsSmallBinding(root, view3, view4, view5, view13, container_ad_choices, root, layout_native_ad_small, shimmerBinding);
                                                            return;
                                                        }
                                                        rate_price_container = rate_price_container2;
                                                    } else {
                                                        rate_price_container = rate_price_container2;
                                                    }
                                                } else {
                                                    rate_price_container = rate_price_container2;
                                                }
                                            } else {
                                                rate_price_container = rate_price_container2;
                                            }
                                        } else {
                                            rate_price_container = rate_price_container2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(rate_price_container)));
    }

    public final NativeAdsSmallBinding getMViewBinding() {
        return this.viewBinding;
    }

    /**
     * Replaces the binding that every non-null getter reads. After null is passed, those getters
     * throw a NullPointerException.
     */
    public final void setMViewBinding(NativeAdsSmallBinding nativeAdsSmallBinding) {
        this.viewBinding = nativeAdsSmallBinding;
    }

    @Override
    public LinearLayout getLabelAds() {
        // This layout binds no ads label, so a caller going through the base type receives null
        // here.
        return null;
    }

    @Override
    public TextView getTextStore() {
        return null;
    }

    @Override
    public AppCompatImageView getIconView() {
        return null;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        // The ad body text fills the base class's subtitle slot.
        AppCompatTextView appCompatTextView = this.viewBinding.adBody;
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        // The ad headline fills the base class's title slot.
        AppCompatTextView appCompatTextView = this.viewBinding.adHeadline;
        return appCompatTextView;
    }

    @Override
    public TextView getCallActionButtonView() {
        TextView textView = this.viewBinding.adCallToAction;
        return textView;
    }

    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // The cast holds for bindings built by the constructor, which always wraps a
        // ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.viewBinding.shimmerBinding.shimmerView;
        return shimmerFrameLayout;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.viewBinding.rootNativeAd;
        return constraintLayout;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.viewBinding.adView;
        return nativeAdView;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.viewBinding.adMedia;
        return mediaView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }
}
