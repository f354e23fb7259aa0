/*
 * Native ad view in banner form with no media area. The constructor inflates native_banner_view
 * into this view, checks each required child in a fixed order, and stores a NativeBannerBinding
 * that the getters then read. The inflated root serves as the NativeAdView, and a nested shimmer
 * layout with its own checked children is exposed through getShimerView. The getters return the
 * icon, title, body, call-to-action, root and shimmer views to BaseNativeAdView. The price, rating
 * and rate/price container getters return null. setNativeAd hands the ad to the base class first
 * and then makes two further calls on it.
 */
package com.zalrino.libads;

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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.BaseNativeAdView;

import adsbinding.NativeBannerBinding;
import adsbinding.NativeBannerShimmerBinding;

import kotlin.jvm.internal.Intrinsics;

import translate.dog.meaning.R;

public final class NativeAdsBannerView extends BaseNativeAdView {
    /**
     * Final and assigned once in the constructor, so every getter reads the same views;
     * construction throws rather than leaving it unset.
     */
    public final NativeBannerBinding binding;

    /**
     * Inflates with this view as the parent but attachToRoot false, so the root gets LayoutParams
     * generated by this view, and then adds it with addView. In the lookups, i holds the id being
     * checked, so a failed check can name it in the exception.
     */
    public NativeAdsBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_banner_view, this, false);
        addView(inflate);
        int i = R.id.ad_advertiser;
        // ad_advertiser, ad_attribution and adTextLayout must exist in the outer layout, but they
        // are not passed to the binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_advertiser);
        if (textView != null) {
            i = R.id.ad_app_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
            if (appCompatImageView != null) {
                i = R.id.ad_attribution;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution);
                if (textView2 != null) {
                    i = R.id.ad_body;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                    if (appCompatTextView != null) {
                        i = R.id.ad_call_to_action;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (textView3 != null) {
                            i = R.id.ad_headline;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                            if (appCompatTextView2 != null) {
                                i = R.id.ad_options_view;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (frameLayout != null) {
                                    i = R.id.adTextLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.adTextLayout);
                                    if (linearLayout != null) {
                                        // The inflated root must be a NativeAdView, or this cast
                                        // throws ClassCastException; it is passed to the binding
                                        // constructor twice.
                                        NativeAdView nativeAdView = (NativeAdView) inflate;
                                        // i is not set before this lookup; if it fails, the else
                                        // branch further down sets i to R.id.rootNativeAd before
                                        // the outer throw.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                        if (constraintLayout != null) {
                                            // shimmer is looked up as a plain View so that its own
                                            // children can be searched. Failures inside it end at
                                            // the inner throw, which uses shimmer's resources.
                                            View shimmer = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                            if (shimmer != null) {
                                                // Inside shimmer, ad_advertiser, ad_attribution,
                                                // adTextLayout, rootNativeAd and top reuse the outer
                                                // ids, while the icon, body, call-to-action and
                                                // headline use the _1 ids. findChildViewById
                                                // searches only shimmer's subtree, so the reused ids
                                                // find the placeholder copies rather than the outer
                                                // views.
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_advertiser);
                                                if (textView4 != null) {
                                                    i = R.id.ad_app_icon_1;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(shimmer, R.id.ad_app_icon_1);
                                                    if (appCompatImageView2 != null) {
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_attribution);
                                                        if (textView5 != null) {
                                                            i = R.id.ad_body_1;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_body_1);
                                                            if (appCompatTextView3 != null) {
                                                                i = R.id.ad_call_to_action_1;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_call_to_action_1);
                                                                if (textView6 != null) {
                                                                    i = R.id.ad_headline_1;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_headline_1);
                                                                    if (appCompatTextView4 != null) {
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(shimmer, R.id.adTextLayout);
                                                                        if (linearLayout2 != null) {
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(shimmer, R.id.rootNativeAd);
                                                                            if (constraintLayout2 != null) {
                                                                                // The shimmer root must be a ShimmerFrameLayout. It
                                                                                // is passed twice to NativeBannerShimmerBinding, and
                                                                                // getShimerView later reads it back as shimmerView.
                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmer;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(shimmer, R.id.top);
                                                                                if (linearLayout3 != null) {
                                                                                    NativeBannerShimmerBinding nativeBannerShimmerBinding = new NativeBannerShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
                                                                                    // top is required both in shimmer and in the outer
                                                                                    // layout. The outer check comes last and throws with
                                                                                    // R.id.top named directly.
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top);
                                                                                    if (linearLayout4 != null) {
                                                                                        // This is the only path that assigns binding and
                                                                                        // returns; every other path ends in a throw.
                                                                                        this.binding = new NativeBannerBinding(nativeAdView, appCompatImageView, appCompatTextView, textView3, appCompatTextView2, frameLayout, nativeAdView, constraintLayout, nativeBannerShimmerBinding);
                                                                                        return;
                                                                                    }
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.top)));
                                                                                }
                                                                                // The ids set in these else branches name the
                                                                                // shimmer child that was missing. Failures of the
                                                                                // icon, body, call-to-action and headline keep the
                                                                                // _1 id set just before their lookup. All of them
                                                                                // reach the throw below.
                                                                                i = R.id.top;
                                                                            } else {
                                                                                i = R.id.rootNativeAd;
                                                                            }
                                                                        } else {
                                                                            i = R.id.adTextLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            i = R.id.ad_attribution;
                                                        }
                                                    }
                                                } else {
                                                    i = R.id.ad_advertiser;
                                                }
                                                // Example: if shimmer is present but has no
                                                // ad_body_1, i was last set to R.id.ad_body_1 and
                                                // the message names that id.
                                                throw new NullPointerException("Missing required view with ID: ".concat(shimmer.getResources().getResourceName(i)));
                                            }
                                            // Reached when shimmer is null; i becomes R.id.shimmer
                                            // and control drops to the outer throw.
                                            i = R.id.shimmer;
                                        } else {
                                            i = R.id.rootNativeAd;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Outer failures before rootNativeAd keep the id set just before their lookup. For
        // example, a missing ad_headline leaves i at R.id.ad_headline.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Each getter passes its binding field through checkNotNullExpressionValue, which throws
     * NullPointerException if the field is null; the message text uses the name mViewBinding.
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
     * This getter, getRatingView and getViewContainerRate_Price always return null, because the
     * banner binding holds no price, rating or rate/price container view.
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
     * Rejects a null ad, lets the base class handle the ad first, and then calls f and h on the
     * same ad, in that order.
     */
    @Override
    public void setNativeAd(t7.b_2 nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.setNativeAd(nativeAd);
        nativeAd.f();
        nativeAd.h();
    }
}
