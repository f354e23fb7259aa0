/*
 * Base for banner ads that put a shimmering placeholder in the given frame while the ad loads. The
 * constructor builds the shimmer from app colours and a layout, starts it, and makes it the
 * frame's only child. setLoadState stores the callback and returns while an ad is showing;
 * otherwise it starts a load when no ad is held and then calls show.
 */
package ui.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import listeners.AdCallback;

import translate.dog.meaning.R;

public abstract class ShimmerBannerAd<T> extends AdController<T> {
    public FrameLayout container;
    public ShimmerFrameLayout shimmerView;

    public ShimmerBannerAd(Activity activity, FrameLayout frameAd, String idAd) {
        super(activity, idAd);
        this.container = frameAd;
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        int baseColor = ContextCompat.getColor(this.activity, R.color.shimmer_base_color);
        builder.setBaseColor(baseColor);
        int highlightColor = ContextCompat.getColor(this.activity, R.color.shimmer_highlight_color);
        builder.setHighlightColor(highlightColor);
        // Each highlight sweep lasts 1500 ms, with a 500 ms pause between sweeps and the highlight
        // drawn at 0.6 alpha.
        Shimmer.ColorHighlightBuilder configured = builder.setDuration(1500L).setRepeatDelay(500L).setHighlightAlpha(0.6F);
        this.shimmerView = new ShimmerFrameLayout(this.activity);
        // The placeholder fills the frame's width and sizes its height to the inflated layout.
        this.shimmerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The layout is inflated straight into the shimmer view, which becomes its parent.
        this.activity.getLayoutInflater().inflate(R.layout.shimmer_banner, this.shimmerView);
        this.shimmerView.setShimmer(configured.build());
        // start the highlight animation only when the drawable is attached
        this.shimmerView.startShimmer();
        // With a null frame the placeholder is built and animated but attached nowhere.
        if (this.container != null) {
            this.container.removeAllViews();
        }
        if (this.container != null) {
            this.container.addView(this.shimmerView);
        }
    }

    @Override
    public final void setLoadState(AdCallback loadState) {
        this.callback = loadState;
        if (showing) {
            return;
        }
        if (ad == null) {
            loadAd();
        }
        // show is called even when a load has just been started and no ad is held yet.
        show();
    }
}
