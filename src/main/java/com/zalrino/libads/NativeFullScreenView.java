/*
 * Inflates a second full-screen native ad layout into this custom view and fills a binding with
 * its views, using the same nested-check pattern as NativeFullScreenAdmob. It checks the ad root,
 * then its shimmer placeholder, then one more root view, and throws a NullPointerException naming
 * the first missing view. Compared with the Admob variant, the call-to-action is a plain TextView,
 * the rating bar uses another ID, and fewer views are required or kept. The BaseNativeAdView
 * getters read the single binding field on each call. Four getters return null: the price view,
 * store text, ads label and rate/price container.
 */
package com.zalrino.libads;

import A6.i;

import base.BaseNativeAdView;

import databinding.NativeFullScreenBinding;
import databinding.NativeShimmerBinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeFullScreenView extends BaseNativeAdView {

    /**
     * Set at the end of a successful constructor run or through setMViewBinding; every getter
     * reads it on each call.
     */
    public NativeFullScreenBinding viewBinding;

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appIcon = viewBinding.adAppIcon;
        i.d(appIcon, "adAppIcon");
        return appIcon;
    }

    /**
     * Invoked by the layout inflater when the view is declared in XML; the whole tree is built and
     * checked before the object can be used.
     */
    public NativeFullScreenView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        i.e(context, "context");

        // attachToRoot is false so that inflate returns the layout's own root element, which is
        // cast to NativeAdView below, rather than this view.
        View root = LayoutInflater.from(context).inflate(2131558574, this, false);

        addView(root);

        // Looks up every view of the layout and its shimmer placeholder; the first missing one is reported by name.
        int i = 2131361868;
        // i tracks the ID under test, so when a null check fails the code falls out of the nesting
        // to the final throw, which names that ID. If the media lookup returns null, for instance,
        // i is 2131361877 there.
        AppCompatImageView appCompatImageView = (AppCompatImageView) N4.b_2.g(root, 2131361868);
        if (appCompatImageView != null) {
            i = 2131361870;
            // Only this TextView and the ConstraintLayout checked further down are tested for
            // presence without being kept in the binding.
            if (((TextView) N4.b_2.g(root, 2131361870)) == null) {

            } else {
                i = 2131361871;
                AppCompatTextView appCompatTextView = (AppCompatTextView) N4.b_2.g(root, 2131361871);
                if (appCompatTextView != null) {
                    i = 2131361873;
                    // The call-to-action is a plain TextView here, so getCallActionButtonView
                    // returns TextView instead of a button type.
                    TextView textView = (TextView) N4.b_2.g(root, 2131361873);
                    if (textView != null) {
                        i = 2131361875;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) N4.b_2.g(root, 2131361875);
                        if (appCompatTextView2 != null) {
                            i = 2131361877;
                            MediaView mediaView = (MediaView) N4.b_2.g(root, 2131361877);
                            if (mediaView != null) {
                                i = 2131361878;
                                FrameLayout frameLayout = (FrameLayout) N4.b_2.g(root, 2131361878);
                                if (frameLayout != null) {
                                    i = 2131361864;
                                    // The rating bar is required under a different ID from the one
                                    // in NativeFullScreenAdmob, and the placeholder check below
                                    // uses the same ID.
                                    AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) N4.b_2.g(root, 2131361864);
                                    if (appCompatRatingBar != null) {
                                        // The layout's root element must be a NativeAdView; the
                                        // same object fills both the binding's root and adView
                                        // slots.
                                        NativeAdView nativeAdView = (NativeAdView) root;
                                        i = 2131361960;
                                        if ((ConstraintLayout) N4.b_2.g(root, 2131361960) == null) {

                                        } else {
                                            i = 2131362375;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) N4.b_2.g(root, 2131362375);
                                            if (constraintLayout4 == null) {

                                            } else {
                                                i = 2131362406;
                                                // The shimmer placeholder child, whose descendants
                                                // are all checked before its binding is built.
                                                View findChildViewById = N4.b_2.g(root, 2131362406);
                                                if (findChildViewById == null) {

                                                } else {
                                                    // Within the placeholder, i keeps the placeholder's
                                                    // ID until a check fails; the failing check then
                                                    // writes the missing ID into i before control falls
                                                    // through to the throw after this block.
                                                    if ((AppCompatImageView) N4.b_2.g(findChildViewById, 2131361868) == null) {
                                                        i = 2131361868;

                                                    } else {
                                                        if ((TextView) N4.b_2.g(findChildViewById, 2131361870) == null) {
                                                            i = 2131361870;

                                                        } else {
                                                            if ((AppCompatTextView) N4.b_2.g(findChildViewById, 2131361871) == null) {
                                                                i = 2131361871;

                                                            } else {
                                                                if ((TextView) N4.b_2.g(findChildViewById, 2131361873) == null) {
                                                                    i = 2131361873;

                                                                } else {
                                                                    if ((AppCompatTextView) N4.b_2.g(findChildViewById, 2131361875) == null) {
                                                                        i = 2131361875;

                                                                    } else {
                                                                        if ((MediaView) N4.b_2.g(findChildViewById, 2131361877) == null) {
                                                                            i = 2131361877;

                                                                        } else {
                                                                            FrameLayout shimmerMediaContainer = (FrameLayout) N4.b_2.g(findChildViewById, 2131361878);
                                                                            if (shimmerMediaContainer == null) {
                                                                                i = 2131361878;

                                                                            } else {
                                                                                if ((AppCompatRatingBar) N4.b_2.g(findChildViewById, 2131361864) == null) {
                                                                                    i = 2131361864;

                                                                                } else {
                                                                                    if ((ConstraintLayout) N4.b_2.g(findChildViewById, 2131361960) == null) {
                                                                                        i = 2131361960;

                                                                                    } else {
                                                                                        if ((ConstraintLayout) N4.b_2.g(findChildViewById, 2131362375) == null) {
                                                                                            i = 2131362375;

                                                                                        } else {
                                                                                            // The placeholder must be a ShimmerFrameLayout; any
                                                                                            // other type makes this cast throw
                                                                                            // ClassCastException.
                                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildViewById;
                                                                                            if ((LinearLayoutCompat) N4.b_2.g(findChildViewById, 2131362488) == null) {
                                                                                                i = 2131362488;

                                                                                            } else {
                                                                                                // As in the Admob variant, the placeholder is both
                                                                                                // the binding root and its shimmer view, and its
                                                                                                // media container is kept; only the final argument
                                                                                                // differs, 1 here against 0 there.
                                                                                                NativeShimmerBinding shimmerBinding = new NativeShimmerBinding(shimmerFrameLayout, shimmerMediaContainer, shimmerFrameLayout, 1);

                                                                                                // i is not updated before this last root check, so
                                                                                                // the failing path sets it just before building the
                                                                                                // message.
                                                                                                if ((LinearLayoutCompat) N4.b_2.g(root, 2131362488) != null) {
                                                                                                    // This return is the only exit without an exception;
                                                                                                    // nativeAdView is passed for both the root and
                                                                                                    // adView slots.
                                                                                                    viewBinding = new NativeFullScreenBinding(nativeAdView, appCompatImageView, appCompatTextView, textView, appCompatTextView2,
                                                                                                            mediaView, frameLayout, appCompatRatingBar, nativeAdView, constraintLayout4,
                                                                                                            shimmerBinding);
                                                                                                    return;
                                                                                                }

                                                                                                i = 2131362488;
                                                                                                // getResourceName turns the ID into its resource
                                                                                                // name for the message and throws
                                                                                                // Resources.NotFoundException itself if the ID is
                                                                                                // unknown.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // Reached from any failed placeholder check, with i
                                                    // set to the missing child's ID.
                                                    String resName = findChildViewById.getResources().getResourceName(i);

                                                    throw new NullPointerException("Missing required view with ID: ".concat(resName));

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Reached when any root lookup fails before the placeholder is validated, including a
        // missing placeholder, with i holding that ID.
        String resName = root.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public NativeAdView getAdView() {
        // This is the inflated root itself, stored twice in the binding by the constructor.
        NativeAdView nativeAdView = viewBinding.adView;
        i.d(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // This layout exposes no price view, so this is always null.
        return null;
    }

    /**
     * Gives callers the whole binding for views that have no dedicated getter.
     */
    public final NativeFullScreenBinding getMViewBinding() {
        return this.viewBinding;
    }

    @Override
    public TextView getTextStore() {
        // Always null here, unlike NativeFullScreenAdmob, which returns its store text view.
        return null;
    }


    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView body = viewBinding.adBody;
        i.d(body, "adBody");
        return body;
    }


    @Override
    public LinearLayout getLabelAds() {
        // Always null for this layout, while the Admob variant returns its label container.
        return null;
    }


    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView headline = viewBinding.adHeadline;
        i.d(headline, "adHeadline");
        return headline;
    }


    @Override
    public MediaView getMediaView() {
        MediaView mediaView = viewBinding.adMedia;
        i.d(mediaView, "adMedia");
        return mediaView;
    }


    @Override
    public TextView getCallActionButtonView() {
        // Narrowed to TextView to match the call-to-action type kept in this layout's binding.
        TextView actionButtonView = viewBinding.adCallToAction;
        i.d(actionButtonView, "adCallToAction");
        return actionButtonView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        // Taken from the binding; the constructor required this view under the rating-bar ID used
        // by this layout.
        AppCompatRatingBar ratingBar = viewBinding.adRatingBar;
        i.d(ratingBar, "adRatingBar");
        return ratingBar;
    }

    @Override
    public ConstraintLayout getRootAds() {
        // The root content container the constructor required before validating the placeholder.
        ConstraintLayout constraintLayout = viewBinding.rootNativeAd;
        i.d(constraintLayout, "rootNativeAd");
        return constraintLayout;
    }

    @Override
    public View getViewContainerRate_Price() {
        // Always null, like the price and store getters in this class.
        return null;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // Reached through the nested placeholder binding, where the shimmer layout fills both the
        // root and shimmerView slots.
        ShimmerFrameLayout shimmerFrameLayout = viewBinding.shimmerView.shimmerView;
        i.d(shimmerFrameLayout, "shimmerView");
        return shimmerFrameLayout;
    }

    /**
     * Only stores the new reference; nothing here attaches its views, and every getter afterwards
     * reads from it.
     */
    public final void setMViewBinding(NativeFullScreenBinding binding) {
        i.e(binding, "<set-?>");
        this.viewBinding = binding;
    }
}
