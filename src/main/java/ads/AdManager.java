/*
 * Keeps per-placement ad state and drives the loading and showing of interstitial, native and
 * banner ads through the shared instance from Helper.getInstance. Interstitials are loaded once
 * per placement with a bounded exponential retry, and showInterstitial shows only a ready one,
 * behind a loading dialog. Native ads live in one NativeAdCache per placement: createNativeSlot
 * must run first, loadNative tops the cache up to requestedCount, and the show methods put a
 * cached view or a shimmer placeholder into a container and queue a NativeShowTask. Every delay is
 * posted to the main looper.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;

import ads2.BannerAd;
import ads2.OpenAd;
import ui.ads.AdController;
import dialog.LoadingDialog;
import kotlin.jvm.internal.Ref;
import listeners.AdCallback;
import listeners.AdListener;
import app.ads.NativeAdCache;
import app.ads.NativeAdEntry;
import app.ads.NativeAdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import translate.dog.meaning.R;

public final class AdManager {

    public static AdManager instance;

    public final static class Helper {

        public static AdManager getInstance() {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a manager.
                synchronized (AdManager.class) {
                    if (instance == null) {
                        instance = new AdManager();
                        instance.registerLayouts();
                    }
                }
            }
            return instance;
        }

        /**
         * Returns true only when the active network reports Wi-Fi, cellular, Ethernet or Bluetooth
         * transport; a missing ConnectivityManager, no active network or no capabilities each give
         * false instead of an exception.
         */
        public static boolean isNetworkAvailable(Context context) {
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager manager;
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager == null) {
                return false;
            }
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                   networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                   networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                   networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        }
    }

    /**
     * An entry is added before its first load, and nothing in this class removes it, so a
     * placement that used up its retries keeps its entry and loadInterstitial will not start it
     * again.
     */
    public final HashMap<String, AdController<?>> interstitialAds = new HashMap<>();
    public final HashMap<String, NativeAdCache> nativeAds = new HashMap<>();

    public final HashMap<Integer, Integer> layoutIds = new HashMap<>();

    public final void loadInterstitial(Activity activity, String placementId, int maxRetry) {
        // A second call for a placement already in the map is ignored, whatever state that ad is
        // in.
        if (interstitialAds.get(placementId) != null) {
            return;
        }
        OpenAd adImpl = new OpenAd(activity, placementId, "InterstitialAdmob");
        interstitialAds.put(placementId, adImpl);
        // A DoubleRef gives the anonymous listener a counter it can change, since captured locals
        // must be effectively final.
        Ref.DoubleRef counter = new Ref.DoubleRef();
        adImpl.listener = new AdListener() {

            @Override
            public void onAdFailed(String errorSource) {
                // Example with maxRetry 3: failures one to three reload after 2 s, 4 s and 8 s as
                // the counter goes 1, 2, 3; the fourth failure finds 3 not below 3 and gives up.
                // With maxRetry 0 the first failure gives up.
                if (counter.element < (double) maxRetry) {
                    double nextRetry = counter.element;
                    counter.element = nextRetry + 1;
                    // Exponential backoff, capped at 2^6 seconds.
                    long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, nextRetry + 1 > 6.0 ? 6.0 : nextRetry + 1));
                    new Handler(Looper.getMainLooper()).postDelayed(() -> adImpl.load(), delay);
                } else {
                    // On giving up, the loading flag is cleared, the listener's onAdLoaded runs,
                    // which here only zeroes the counter, and the ad is destroyed while its map
                    // entry stays.
                    adImpl.isLoading = false;
                    AdListener listener = adImpl.listener;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    adImpl.destroy();
                }
            }

            @Override
            public void onAdLoaded() {
                counter.element = 0.0;
            }
        };
        adImpl.load();
    }

    public final void showInterstitial(Activity activity, String placementId, final AdCallback callback) {
        final AdController<?> adImpl = interstitialAds.get(placementId);
        // Each early exit reports failure at once: there is no controller for this placement, a
        // request is still in flight, or nothing is ready yet, in which case a reload is started
        // for the next attempt.
        if (adImpl == null) {
            callback.onAdFailed();
            return;
        }
        if (adImpl.isLoading) {
            callback.onAdFailed();
            return;
        }
        if (adImpl.ad == null) {
            adImpl.load();
            callback.onAdFailed();
            return;
        }
        // A ready ad is handed to the AdShowTask, together with the dialog and the callback, only
        // after the loading dialog has been up for 700 ms.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new AdShowTask(activity, loadingDialog, adImpl, callback), 700L);
    }

    public final void createNativeSlot(Activity context, String placementId, int layoutKey, int maxRetry) {
        // An existing slot is kept as it is; an unknown layout key makes the call a silent no-op
        // with no cache created, so later shows for this placement fail.
        if (nativeAds.get(placementId) != null) {
            return;
        }
        Integer resLayoutId = layoutIds.get(layoutKey);
        if (resLayoutId == null) {
            return;
        }
        int finalId = resLayoutId.intValue();
        nativeAds.put(placementId, new NativeAdCache(finalId, maxRetry, new ArrayList<>()));
        loadNative(context, placementId, finalId);
    }

    public final void loadNative(Activity context, String keyAds, int layoutId) {
        NativeAdLoader adImpl = new NativeAdLoader(context, layoutId, keyAds);
        Ref.DoubleRef counter = new Ref.DoubleRef();
        adImpl.listener = new AdListener() {

            // The wait is 2^counter seconds: after a first failure the counter is 1, giving 2 s,
            // then 4 s and 8 s, up to 64 s; after a success it is 0, giving 1 s.
            public final void scheduleRetry() {
                // Exponential backoff, capped at 2^6 seconds.
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, counter.element > 6.0 ? 6.0 : counter.element));
                new Handler(Looper.getMainLooper()).postDelayed(() -> adImpl.load(), delay);
            }

            @Override
            public void onAdFailed(String errorSource) {
                // Each failure raises the counter before scheduling, so the wait grows with
                // consecutive failures.
                counter.element = counter.element + 1.0;
                scheduleRetry();
            }

            @Override
            public void onAdLoaded() {
                counter.element = 0.0;
                // Keep loading until the requested number of native ads is cached.
                if (nativeAds.get(keyAds) != null && nativeAds.get(keyAds).ads != null &&
                    (nativeAds.get(keyAds).ads.size() < nativeAds.get(keyAds).requestedCount)) {
                    scheduleRetry();
                    return;
                }
                // Once the list has reached requestedCount, isLoading is cleared so that
                // showCachedNative may request another ad.
                NativeAdCache cache = nativeAds.get(keyAds);
                if (cache != null) {
                    cache.isLoading = false;
                }
            }
        };
        adImpl.load();
    }

    public final void showCachedNative(Activity context, String keyAds, NativeAdCache entryAds, FrameLayout container, AdCallback callback) {
        if (context.isDestroyed() || context.isFinishing()) {
            return;
        }
        List<NativeAdEntry> availableEntries = new ArrayList<>();
        for (NativeAdEntry entry : entryAds.ads) {
            if (!entry.isUsed) {
                availableEntries.add(entry);
            }
        }

        if (availableEntries.isEmpty()) {
            // With every entry used, one more ad is requested unless a request is already running,
            // and then any entry whose view has no parent is shown again, so a used ad is recycled
            // rather than leaving the container empty.
            if (!entryAds.isLoading) {
                entryAds.isLoading = true;
                entryAds.requestedCount++;
                loadNative(context, keyAds, entryAds.layoutId);
            }
            Iterator<NativeAdEntry> iterator = entryAds.ads.iterator();
            while (iterator.hasNext()) {
                NativeAdEntry entry = iterator.next();
                View nativeAdView = entry.view;
                if (nativeAdView != null && nativeAdView.getParent() == null) {
                    container.removeAllViews();
                    container.addView(entry.view);
                    container.setVisibility(View.VISIBLE);
                    if (callback != null) {
                        callback.onAdShown();
                        return;
                    }
                    return;
                }
            }
        } else {
            // Entries with no view are marked used so they are not tried again; entries whose view
            // is attached elsewhere are skipped but stay unused. Example: unused B is attached and
            // unused C is detached, so C is shown and marked used, and with two available no new
            // request is made.
            for (NativeAdEntry entryObj : availableEntries) {
                View view = entryObj.view;
                if (view == null || view.getParent() != null) {
                    if (entryObj.view == null) {
                        entryObj.isUsed = true;
                    }
                } else {
                    entryObj.isUsed = true;
                    container.removeAllViews();
                    container.addView(entryObj.view);
                    container.setVisibility(View.VISIBLE);
                    // Taking the last unused entry asks for one more ad and raises requestedCount,
                    // so loadNative keeps loading until the list grows to that size.
                    if (availableEntries.size() == 1 && !entryAds.isLoading) {
                        entryAds.isLoading = true;
                        entryAds.requestedCount++;
                        loadNative(context, keyAds, entryAds.layoutId);
                    }
                    if (callback != null) {
                        callback.onAdShown();
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when no detached view was found; a NativeShowTask with the same arguments
        // is queued to run 700 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new NativeShowTask(this, context, keyAds, entryAds, container, callback), 700L);
    }

    public static void showNativeAd(AdManager adManager, Activity activity, FrameLayout container, final String keyAds, final AdCallback callback) {
        if (!Helper.isNetworkAvailable(activity)) {
            if (callback != null) {
                callback.onAdFailed();
            }
            container.setVisibility(View.GONE);
            return;
        }
        NativeAdCache adData = adManager.nativeAds.get(keyAds);
        if (adData == null) {
            container.setVisibility(View.GONE);
            if (callback != null) {
                callback.onAdFailed();
            }
            return;
        }
        // An empty cache reports failure but still goes on to build the placeholder and queue the
        // show task.
        if (adData.ads.isEmpty() && callback != null) {
            callback.onAdFailed();
        }
        int layoutId = adData.layoutId;
        Shimmer.AlphaHighlightBuilder builder = new Shimmer.AlphaHighlightBuilder();
        builder.setClipToChildren(true);
        Shimmer.AlphaHighlightBuilder animationConfig = builder.setDuration(1500L).setRepeatDelay(500L).setHighlightAlpha(0.6F);
        ShimmerFrameLayout adContainer = new ShimmerFrameLayout(activity);
        adContainer.setId(View.generateViewId());
        adContainer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        // Inflating with a root attaches the layout to that root and returns the root, so adView
        // is the ShimmerFrameLayout itself and the lookups below search its children.
        View adView = activity.getLayoutInflater().inflate(layoutId, adContainer);
        adView.setBackgroundResource(R.drawable.bg_ads);
        // Blank out the placeholder views so only the loading effect is visible.
        try {
            // Each field sits in its own try, so a layout without that id (null from findViewById)
            // or with another view type only skips that one field.
            TextView icAd = (TextView) adView.findViewById(R.id.ic_ad);
            icAd.setText("");
            icAd.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            TextView title = (TextView) adView.findViewById(R.id.ad_headline);
            title.setText("");
            title.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            TextView body = (TextView) adView.findViewById(R.id.ad_body);
            body.setText("");
            body.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            TextView advertise = (TextView) adView.findViewById(R.id.ad_advertiser);
            advertise.setText("");
            advertise.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.ad_app_icon);
            nativeAdIcon.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            FrameLayout frameLayout = (FrameLayout) adView.findViewById(R.id.ad_media);
            frameLayout.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            FrameLayout iconChoiceView = (FrameLayout) adView.findViewById(R.id.ad_options_view);
            iconChoiceView.setBackgroundResource(R.color.lightTransparent);
        } catch (Exception ignored) {}
        try {
            Button btnCta = (Button) adView.findViewById(R.id.ad_call_to_action);
            btnCta.setBackgroundResource(R.color.lightTransparent);
            btnCta.setBackgroundTintList(null);
            btnCta.setText("");
        } catch (Exception ignored) {}
        adContainer.setShimmer(animationConfig.build());
        // Start the loading animation if it is not already running.
        adContainer.startShimmer();
        // Offline was answered above, so the placeholder always goes in.
        container.removeAllViews();
        container.addView(adContainer);
        // A zero delay runs the task on a later pass of the main looper, after the placeholder is
        // in place.
        new Handler(Looper.getMainLooper()).postDelayed(new NativeShowTask(adManager, activity, keyAds, adData, container, callback), 0L);
    }

    /**
     * Being offline only hides the container; the banner is still created, loaded and shown, and
     * its ActivityAdListener destroys it if the load completes after the activity has gone.
     */
    public static void showBanner(AdManager adManager, Activity activity, FrameLayout container, String keyAds, AdSize adSize) {
        BannerAd adImpl;
        if (!Helper.isNetworkAvailable(activity)) {
            container.setVisibility(View.GONE);
        }
        adImpl = new BannerAd(activity, container, keyAds, adSize, null, true);
        adImpl.listener = new ActivityAdListener(activity, adImpl);
        adImpl.load();
        adImpl.show(null);
    }

    public final void registerLayouts() {
        layoutIds.clear();

        // Keys 1 to 12 map to the big layouts, 21 and 22 to the medium ones and 40 to 42 to the
        // small ones; any other key makes createNativeSlot return without a slot.
        layoutIds.put(1,  R.layout.ads_native_big_1);
        layoutIds.put(2,  R.layout.ads_native_big_2);
        layoutIds.put(3,  R.layout.ads_native_big_3);
        layoutIds.put(4,  R.layout.ads_native_big_4);
        layoutIds.put(5,  R.layout.ads_native_big_5);
        layoutIds.put(6,  R.layout.ads_native_big_6);
        layoutIds.put(7,  R.layout.ads_native_big_7);
        layoutIds.put(8,  R.layout.ads_native_big_8);
        layoutIds.put(9,  R.layout.ads_native_big_9);
        layoutIds.put(10, R.layout.ads_native_big_10);
        layoutIds.put(11, R.layout.ads_native_big_11);
        layoutIds.put(12, R.layout.ads_native_big_12);

        layoutIds.put(21, R.layout.ads_native_medium_21);
        layoutIds.put(22, R.layout.ads_native_medium_22);

        layoutIds.put(40, R.layout.ads_native_small_40);
        layoutIds.put(41, R.layout.ads_native_small_41);
        layoutIds.put(42, R.layout.ads_native_small_42);
    }
}
