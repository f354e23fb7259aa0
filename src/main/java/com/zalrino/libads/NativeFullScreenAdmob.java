/*
 * Inflates a full-screen native ad layout as the only child of this custom view. It requires each
 * needed view to be present, both in the ad layout and in its nested shimmer placeholder, and
 * keeps the found views in one binding object. The getters declared by BaseNativeAdView then
 * return single views from that binding, or null for the price view and the rate/price container.
 * The binding field is the only state: the constructor fills it, every getter reads it on each
 * call, and the setter can replace it. A missing view stops construction with a
 * NullPointerException that names that view's resource.
 */
package com.zalrino.libads;

import A6.i;

import base.BaseNativeAdView;

import databinding.NativeFullScreenAdmobBinding;
import databinding.NativeShimmerBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeFullScreenAdmob extends BaseNativeAdView {

    /**
     * Set only at the end of a successful constructor run or through setMViewBinding. Getters and
     * showCloseButton read it on every call, so after a replacement they work on the new binding's
     * views.
     */
    public NativeFullScreenAdmobBinding viewBinding;

    public static final int LAYOUT_VARIANT = 0;

    /**
     * Attaches the given callback to the close button through a listener object and then reveals
     * the button. A second call replaces the earlier listener, because a view keeps a single click
     * listener.
     */
    public final void showCloseButton(z6.a_2 onClickClose) {
        viewBinding.closeButton.setOnClickListener(new D4.a_2(20, onClickClose));

        // Visibility changes only after the listener is in place, so the button is never shown
        // without a handler.
        viewBinding.closeButton.setVisibility(View.VISIBLE);
    }


    /**
     * This two-argument signature is the one the layout inflater calls when the view is declared
     * in XML; the attributes go straight to the base class. The whole view tree is built and
     * checked here, so a bad layout fails at construction rather than on first use.
     */
    public NativeFullScreenAdmob(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        i.e(context, "context");

        // With attachToRoot false, inflate returns the layout's own root element rather than this
        // view. That is what allows root to be cast to NativeAdView further down; the root is then
        // attached explicitly on the next line.
        View root = LayoutInflater.from(context).inflate(2131558575, this, false);

        addView(root);

        // Looks up every view of the layout and its shimmer placeholder; the first missing one is reported by name.
        int i = 2131361868;
        // i always holds the ID being checked, so a failed null check lets control drop out of the
        // nested blocks to the throw at the end with i naming that view. For example, if the
        // call-to-action lookup returns null, i is 2131361873 when the exception is built.
        AppCompatImageView appCompatImageView = (AppCompatImageView) N4.b_2.g(root, 2131361868);
        if (appCompatImageView != null) {
            i = 2131361870;
            // This view and the two ConstraintLayouts checked below are only tested for presence;
            // no reference to them is kept in the binding.
            if (((TextView) N4.b_2.g(root, 2131361870)) == null) {

            } else {
                i = 2131361871;
                AppCompatTextView appCompatTextView = (AppCompatTextView) N4.b_2.g(root, 2131361871);
                if (appCompatTextView != null) {
                    i = 2131361873;
                    AppCompatButton appCompatButton = (AppCompatButton) N4.b_2.g(root, 2131361873);
                    if (appCompatButton != null) {
                        i = 2131361875;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) N4.b_2.g(root, 2131361875);
                        if (appCompatTextView2 != null) {
                            i = 2131361877;
                            MediaView mediaView = (MediaView) N4.b_2.g(root, 2131361877);
                            if (mediaView != null) {
                                i = 2131361878;
                                FrameLayout frameLayout = (FrameLayout) N4.b_2.g(root, 2131361878);
                                if (frameLayout != null) {
                                    i = 2131361879;
                                    AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) N4.b_2.g(root, 2131361879);
                                    if (appCompatRatingBar != null) {
                                        // The cast relies on the layout's root element being a
                                        // NativeAdView. The same object later fills both the
                                        // binding's root slot and its adView slot.
                                        NativeAdView nativeAdView = (NativeAdView) root;
                                        i = 2131361920;
                                        ImageView imageView = (ImageView) N4.b_2.g(root, 2131361920);
                                        if (imageView == null) {

                                        } else {
                                            i = 2131361960;
                                            if ((ConstraintLayout) N4.b_2.g(root, 2131361960) == null) {

                                            } else {
                                                i = 2131362113;
                                                if ((ConstraintLayout) N4.b_2.g(root, 2131362113) == null) {

                                                } else {
                                                    i = 2131362182;
                                                    LinearLayout linearLayout3 = (LinearLayout) N4.b_2.g(root, 2131362182);
                                                    if (linearLayout3 == null) {

                                                    } else {
                                                        i = 2131362375;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) N4.b_2.g(root, 2131362375);
                                                        if (constraintLayout4 == null) {

                                                        } else {
                                                            i = 2131362406;
                                                            // This child is the shimmer placeholder, and all of
                                                            // its own required descendants are checked before
                                                            // anything from it is used.
                                                            View findChildViewById = N4.b_2.g(root, 2131362406);
                                                            if (findChildViewById == null) {

                                                            } else {
                                                                // Inside the placeholder the pattern is reversed: i
                                                                // still holds the placeholder's ID, and each failed
                                                                // check writes the missing ID into i just before
                                                                // control falls through to the throw after this
                                                                // block.
                                                                if ((AppCompatImageView) N4.b_2.g(findChildViewById, 2131361868) == null) {
                                                                    i = 2131361868;

                                                                } else {
                                                                    if ((TextView) N4.b_2.g(findChildViewById, 2131361870) == null) {
                                                                        i = 2131361870;

                                                                    } else {
                                                                        if ((AppCompatTextView) N4.b_2.g(findChildViewById, 2131361871) == null) {
                                                                            i = 2131361871;

                                                                        } else {
                                                                            if ((AppCompatButton) N4.b_2.g(findChildViewById, 2131361873) == null) {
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
                                                                                            if ((AppCompatRatingBar) N4.b_2.g(findChildViewById, 2131361879) == null) {
                                                                                                i = 2131361879;

                                                                                            } else {
                                                                                                // This ImageButton and the TextView checked further
                                                                                                // down are required only inside the placeholder, not
                                                                                                // in the ad root.
                                                                                                if ((ImageButton) N4.b_2.g(findChildViewById, 2131361919) == null) {
                                                                                                    i = 2131361919;

                                                                                                } else {
                                                                                                    if ((ConstraintLayout) N4.b_2.g(findChildViewById, 2131361960) == null) {
                                                                                                        i = 2131361960;

                                                                                                    } else {
                                                                                                        if ((ConstraintLayout) N4.b_2.g(findChildViewById, 2131362113) == null) {
                                                                                                            i = 2131362113;

                                                                                                        } else {
                                                                                                            if ((ConstraintLayout) N4.b_2.g(findChildViewById, 2131362375) == null) {
                                                                                                                i = 2131362375;

                                                                                                            } else {
                                                                                                                // The placeholder itself must be a
                                                                                                                // ShimmerFrameLayout; otherwise this cast throws
                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                // error.
                                                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildViewById;
                                                                                                                if ((LinearLayoutCompat) N4.b_2.g(findChildViewById, 2131362488) == null) {
                                                                                                                    i = 2131362488;

                                                                                                                } else {
                                                                                                                    if ((TextView) N4.b_2.g(findChildViewById, 2131362547) == null) {
                                                                                                                        i = 2131362547;

                                                                                                                    } else {
                                                                                                                        // The placeholder is passed twice, as the binding's
                                                                                                                        // root and as its shimmer view, which is the field
                                                                                                                        // getShimerView reads. Its media container is the
                                                                                                                        // only other child kept.
                                                                                                                        NativeShimmerBinding shimmerBinding = new NativeShimmerBinding(shimmerFrameLayout, shimmerMediaContainer, shimmerFrameLayout, 0);

                                                                                                                        i = 2131362488;
                                                                                                                        // The root's last two views are checked only after
                                                                                                                        // the whole placeholder has passed. If either is
                                                                                                                        // absent, i holds its ID when the exception below is
                                                                                                                        // thrown.
                                                                                                                        if ((LinearLayoutCompat) N4.b_2.g(root, 2131362488) != null) {

                                                                                                                            i = 2131362546;
                                                                                                                            TextView textView = (TextView) N4.b_2.g(root, 2131362546);
                                                                                                                            if (textView != null) {
                                                                                                                                // This return is the only exit without an exception.
                                                                                                                                // nativeAdView fills both the root and adView slots,
                                                                                                                                // and shimmerBinding is nested so that the shimmer
                                                                                                                                // view is reached through shimmerView.
                                                                                                                                viewBinding = new NativeFullScreenAdmobBinding(nativeAdView, appCompatImageView, appCompatTextView, appCompatButton, appCompatTextView2, mediaView, frameLayout, appCompatRatingBar, nativeAdView, imageView, linearLayout3, constraintLayout4, shimmerBinding, textView);
                                                                                                                                return;
                                                                                                                            }
                                                                                                                        }

                                                                                                                        // Reached when one of the final two root lookups
                                                                                                                        // fails. getResourceName turns the numeric ID into
                                                                                                                        // its resource name for the message, and it throws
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
                                                                        }
                                                                    }
                                                                }

                                                                // Reached from any failed check inside the
                                                                // placeholder. The name is resolved through the
                                                                // placeholder's resources, which come from the same
                                                                // context as root.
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
                }
            }
        }


        // Reached when a lookup on the ad root fails before the placeholder is validated,
        // including when the placeholder itself is absent; i then holds the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }


    @Override
    public NativeAdView getAdView() {
        // This is the same object as the inflated root, because the constructor passed it to both
        // binding slots.
        NativeAdView nativeAdView = viewBinding.adView;
        i.d(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public AppCompatButton getCallActionButtonView() {
        // In this layout the call-to-action is an AppCompatButton, while NativeFullScreenView
        // returns a plain TextView from the same getter.
        AppCompatButton actionButtonView = viewBinding.adCallToAction;
        i.d(actionButtonView, "adCallToAction");
        return actionButtonView;
    }

    @Override
    public LinearLayout getLabelAds() {
        // Returned directly from the binding; NativeFullScreenView returns null here instead.
        return viewBinding.labelAds;
    }

    /**
     * Exposes the whole binding so that callers can reach views, such as the close button, that
     * have no dedicated getter.
     */
    public final NativeFullScreenAdmobBinding getMViewBinding() {
        return this.viewBinding;
    }

    @Override
    public MediaView getMediaView() {

        MediaView mediaView = viewBinding.adMedia;
        i.d(mediaView, "adMedia");
        return mediaView;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // Always null, so callers of the base-class getter get no price view from this layout.
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        // Taken straight from the binding; the constructor made sure a rating bar exists under its
        // ID in both the root and the placeholder.
        AppCompatRatingBar ratingBar = viewBinding.adRatingBar;
        return ratingBar;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = viewBinding.rootNativeAd;
        i.d(constraintLayout, "rootNativeAd");
        return constraintLayout;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // The shimmer view sits one level down, inside the nested placeholder binding built in the
        // constructor.
        ShimmerFrameLayout shimmerFrameLayout = viewBinding.shimmerView.shimmerView;
        i.d(shimmerFrameLayout, "shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView body = viewBinding.adBody;
        i.d(body, "adBody");
        return body;
    }

    @Override
    public TextView getTextStore() {
        // Returns the binding's store text view, whereas the NativeFullScreenView counterpart
        // returns null.
        return viewBinding.tvStore;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView headline = viewBinding.adHeadline;
        i.d(headline, "adHeadline");
        return headline;
    }

    @Override
    public View getViewContainerRate_Price() {
        // Always null for this layout, like getPriceView.
        return null;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appIcon = viewBinding.adAppIcon;
        i.d(appIcon, "adAppIcon");
        return appIcon;
    }

    /**
     * Only stores the reference and attaches no views to this layout. Every getter reads the
     * field, so afterwards they return whatever views the new binding holds.
     */
    public final void setMViewBinding(NativeFullScreenAdmobBinding binding) {
        i.e(binding, "<set-?>");
        this.viewBinding = binding;
    }
}
