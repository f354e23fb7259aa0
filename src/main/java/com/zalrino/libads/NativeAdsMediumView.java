/*
 * Wraps a medium-sized native ad layout in a custom view that hands its parts to the
 * BaseNativeAdView superclass. The constructor inflates the layout and looks up each required
 * child, both in the ad tree and in a nested shimmer placeholder. Only when every lookup succeeds
 * does it store them together in one binding object. The overridden getters then read from that
 * binding, so they rely on construction having finished; a missing child instead stops
 * construction with an exception naming the absent resource. Slots that this layout has no view
 * for are answered with null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ads.BaseNativeAdView;

import com.zalrino.dogtranslate.databinding.NativeMediumViewBinding;
import com.zalrino.dogtranslate.databinding.ShimmerBinding;

import translate.dog.meaning.R;

/**
 * Medium native ad view with a headline, body, call-to-action button, media and ad-options frame,
 * but no icon, rating or price.
 */
public final class NativeAdsMediumView extends BaseNativeAdView {
    /**
     * Holds every looked-up child; the constructor either assigns it or throws, and the setter
     * refuses null, but the field is public and can still be reassigned directly.
     */
    public NativeMediumViewBinding mViewBinding;

    public NativeAdsMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // is then added explicitly and later cast to NativeAdView.
        View view = LayoutInflater.from(context).inflate(R.layout.native_medium_view, this, false);
        addView(view);

        //Tạo viewbinding
        int missingId = R.id.ad_attribution;
        // The lookups are nested so the first missing child decides which ID is reported; if
        // ad_attribution is missing, no else branch runs, and missingId still holds the
        // ad_attribution ID it started with.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_attribution) != null) {
            AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_body);
            if (adBody != null) {
                TextView adCallToAction = (TextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                    if (adHeadline != null) {
                        MediaView adMedia = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                        if (adMedia != null) {
                            // candidateId is set just before each of the last three lookups, so if
                            // ad_options_view, rootNativeAd or shimmer is missing, the
                            // fall-through below reports that one.
                            int candidateId = R.id.ad_options_view;
                            FrameLayout adOptionsView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_options_view);
                            if (adOptionsView != null) {
                                // The layout root must be a NativeAdView; otherwise this cast
                                // throws ClassCastException rather than the missing-view
                                // exception.
                                NativeAdView adView = (NativeAdView) view;
                                candidateId = R.id.rootNativeAd;
                                ConstraintLayout rootNativeAd = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootNativeAd);
                                if (rootNativeAd != null) {
                                    candidateId = R.id.shimmer;
                                    View shimmer = ViewBindings.findChildViewById(view, R.id.shimmer);
                                    if (shimmer != null) {
                                        // the shimmer placeholder must contain the same ad views
                                        if ((TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_attribution) != null) {
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_body) != null) {
                                                if ((TextView) ViewBindings.findChildViewById(shimmer, R.id.ad_call_to_action) != null) {
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(shimmer, R.id.ad_headline) != null) {
                                                        if ((MediaView) ViewBindings.findChildViewById(shimmer, R.id.ad_media) != null) {
                                                            // The shimmer child must itself be a
                                                            // ShimmerFrameLayout, and it serves as both the root
                                                            // and the shimmerView of its binding.
                                                            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) shimmer;
                                                            ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerView, shimmerView);
                                                            // adView is passed twice, as the binding's root and
                                                            // as its adView field, because the inflated root is
                                                            // the ad view.
                                                            mViewBinding = new NativeMediumViewBinding(adView, adBody,
                                                                    adCallToAction, adHeadline, adMedia, adOptionsView,
                                                                    adView, rootNativeAd, shimmerBinding);
                                                            // Returning here is the only way out of the
                                                            // constructor without throwing.
                                                            return;
                                                        }
                                                        missingId = R.id.ad_media;
                                                    } else {
                                                        missingId = R.id.ad_headline;
                                                    }
                                                } else {
                                                    missingId = R.id.ad_call_to_action;
                                                }
                                            } else {
                                                missingId = R.id.ad_body;
                                            }
                                        }
                                        // Reached when the shimmer lacks one of its five checked
                                        // views; the name is resolved through the shimmer's
                                        // resources, and only those five IDs are checked inside
                                        // it.
                                        String resourceName = shimmer.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                }
                            }
                            // Example: if ad_options_view exists but rootNativeAd does not,
                            // candidateId was set to rootNativeAd at that step and becomes the
                            // reported ID here.
                            missingId = candidateId;
                        } else {
                            missingId = R.id.ad_media;
                        }
                    } else {
                        missingId = R.id.ad_headline;
                    }
                } else {
                    missingId = R.id.ad_call_to_action;
                }
            } else {
                missingId = R.id.ad_body;
            }
        }
        // getResourceName turns the integer ID into its full package:type/name string for the
        // message, and throws Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public com.google.android.gms.ads.nativead.NativeAdView getAdView() {
        NativeAdView adView = mViewBinding.adView;
        // Throws with this text if the binding's field is null; a null mViewBinding would instead
        // cause a plain NullPointerException on the line above.
        Intrinsics.checkNotNullExpressionValue(adView, "mViewBinding.adView");
        return adView;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // The shimmer placeholder is reached through its nested binding rather than being looked
        // up again.
        ShimmerFrameLayout shimmerFrameLayout = mViewBinding.shimmer.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout rootNativeAd = mViewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(rootNativeAd, "mViewBinding.rootNativeAd");
        return rootNativeAd;
    }

    @Override
    public View getViewContainerRate_Price() {
        // This layout has no rating, price, icon or combined rate/price container, so these four
        // overrides return null instead of a view.
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }

    @Override
    public AppCompatImageView getIconView() {
        return null;
    }

    @Override
    public AppCompatTextView getTitleView() {
        // The headline serves as the title, and the body text below serves as the subtitle, in the
        // base class's terms.
        AppCompatTextView adHeadline = mViewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(adHeadline, "mViewBinding.adHeadline");
        return adHeadline;
    }

    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView adBody = mViewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(adBody, "mViewBinding.adBody");
        return adBody;
    }

    @Override
    public TextView getCallActionButtonView() {
        TextView adCallToAction = mViewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(adCallToAction, "mViewBinding.adCallToAction");
        return adCallToAction;
    }

    @Override
    public com.google.android.gms.ads.nativead.MediaView getMediaView() {
        MediaView adMedia = mViewBinding.adMedia;
        Intrinsics.checkNotNullExpressionValue(adMedia, "mViewBinding.adMedia");
        return adMedia;
    }

    public final NativeMediumViewBinding getMViewBinding() {
        return mViewBinding;
    }

    public final void setMViewBinding(NativeMediumViewBinding nativeMediumViewBinding) {
        // Rejects null with an exception naming the parameter, so a binding can be replaced but
        // not cleared through this setter.
        Intrinsics.checkNotNullParameter(nativeMediumViewBinding, "<set-?>");

        mViewBinding = nativeMediumViewBinding;
    }


}
