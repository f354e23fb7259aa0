/*
 * A FrameLayout that binds a Google native ad into views its subclass supplies. Subclasses provide
 * ten views through abstract getters and may override three getters that default to null.
 * showLoading swaps between the shimmer and the ad root. setNativeAd writes each asset into its
 * view, hides a view whose asset is null, registers it with the NativeAdView, and attaches the ad
 * to that NativeAdView last. A getter that returns null skips its asset entirely.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Base of the native ad views (com.zalrino.libads): a shimmer placeholder while loading, then the
 * ad filled into the views the subclass binds. A subclass returns null for the views its layout
 * does not have.
 */
public abstract class BaseNativeAdView extends FrameLayout {

    public BaseNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must not return null: setNativeAd uses it with no check.
     */
    public abstract NativeAdView getAdView();

    /**
     * Also used unchecked, so every layout needs a headline view.
     */
    public abstract TextView getTitleView();

    public abstract TextView getSubTitleView();

    public abstract TextView getCallActionButtonView();

    public abstract ImageView getIconView();

    public abstract TextView getPriceView();

    public abstract RatingBar getRatingView();

    /**
     * showLoading uses this and the shimmer view without null checks, so both are required.
     */
    public abstract View getRootAds();

    public abstract ShimmerFrameLayout getShimerView();

    /**
     * One container around the rating and price views; its visibility depends on both assets
     * together.
     */
    public abstract View getViewContainerRate_Price();

    /**
     * With the default null, no media view is registered and the ad shows no media.
     */
    public MediaView getMediaView() {
        return null;
    }

    public TextView getLabelAds() {
        return null;
    }

    public TextView getTextStore() {
        return null;
    }

    /** true: the shimmer placeholder runs in place of the ad; false: the ad shows. */
    public void showLoading(boolean loading) {
        ShimmerFrameLayout shimmer = getShimerView();
        View rootAds = getRootAds();
        if (loading) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();
            // INVISIBLE rather than GONE keeps the ad root's space in the layout while the shimmer
            // shows.
            rootAds.setVisibility(View.INVISIBLE);
        } else {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            rootAds.setVisibility(View.VISIBLE);
        }
    }

    /** Fills the views with the ad and hands them and the ad to the NativeAdView. */
    public void setNativeAd(NativeAd nativeAd) {
        NativeAdView adView = getAdView();
        TextView title = getTitleView();
        // The headline is set as-is and never hidden, unlike the optional assets below.
        title.setText(nativeAd.getHeadline());
        adView.setHeadlineView(title);

        TextView subTitle = getSubTitleView();
        if (subTitle != null) {
            setTextOrHide(subTitle, nativeAd.getBody());
            adView.setBodyView(subTitle);
        }
        TextView callAction = getCallActionButtonView();
        if (callAction != null) {
            setTextOrHide(callAction, nativeAd.getCallToAction());
            adView.setCallToActionView(callAction);
        }
        ImageView icon = getIconView();
        if (icon != null) {
            // An ad without an icon yields a null drawable, which clears the image and hides the
            // view.
            Drawable drawable = nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null;
            icon.setImageDrawable(drawable);
            icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
            adView.setIconView(icon);
        }
        TextView price = getPriceView();
        if (price != null) {
            setTextOrHide(price, nativeAd.getPrice());
            adView.setPriceView(price);
        }
        RatingBar rating = getRatingView();
        if (rating != null) {
            Double stars = nativeAd.getStarRating();
            // With no rating the bar keeps its previous value but is hidden below.
            if (stars != null) {
                rating.setRating(stars.floatValue());
            }
            rating.setVisibility(stars == null ? View.GONE : View.VISIBLE);
            adView.setStarRatingView(rating);
        }
        View ratePrice = getViewContainerRate_Price();
        if (ratePrice != null) {
            // Example: rating 4.5 and price null gives VISIBLE; both null gives GONE.
            ratePrice.setVisibility(nativeAd.getStarRating() == null && nativeAd.getPrice() == null ? View.GONE : View.VISIBLE);
        }
        TextView store = getTextStore();
        if (store != null) {
            setTextOrHide(store, nativeAd.getStore());
            adView.setStoreView(store);
        }
        MediaView mediaView = getMediaView();
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // Comes after every asset view is registered, so the ad view holds them all when it takes
        // the ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Null text gives GONE; any non-null text, whatever it is, makes the view VISIBLE.
     */
    private static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
