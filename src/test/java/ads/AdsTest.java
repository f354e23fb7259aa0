/*
 * Robolectric tests of the ad flows: AdManager interstitials, native slots and banners,
 * NativeAdLoader filling a NativeAdsMediumView, the proxAds interstitial and native slot, and the
 * app-open manager's return to the foreground. Each test opens a HostActivity, moves the main
 * looper on with advance so posted and delayed ad work runs, then checks container children,
 * dialogs and the event strings collected in events. resetSingletons runs first so that AdManager
 * and the app-open manager carry no instance or flag over from an earlier test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalrino.dogtranslate.R;
import com.zalrino.libads.NativeAdsMediumView;
import com.zalrino.proxads.adsv3.ProxAds;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;
import com.zalrino.proxads.adsv3.callback.AdsCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import listeners.AdCallback;

/**
 * The two ad stacks on the SDK stand-ins: AdManager (AdMob) and ProxAds (MAX), and the app-open
 * manager. A plain AppCompat screen stands in for the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {

    /**
     * Minimal host screen whose whole content is one FrameLayout, the container the tests place
     * ads into.
     */
    public static class HostActivity extends AppCompatActivity {
        FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate, since AppCompat reads it while the
            // activity is being created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
        }
    }

    /** Stands for SplashActivity in the app: excluded from app-open ads. */
    public static class ExcludedActivity extends HostActivity {
    }

    /**
     * Event names in arrival order; tests compare the whole list, so order and repeats both
     * matter.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Shared AdCallback that turns each show result into one entry of events: shown, closed or
     * failed.
     */
    private final AdCallback recorder = new AdCallback() {
        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdFailed() {
            events.add("failed");
        }
    };

    /**
     * Clears the static instances and the two static flags of the app-open manager before every
     * test, so values set by an earlier test are not seen.
     */
    @Before
    public void resetSingletons() {
        AdManager.instance = null;
        AdmobOpenAppManager.instance = null;
        AdmobOpenAppManager.isDisabled = false;
        AdmobOpenAppManager.skipNextShow = false;
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due,
     * including delayed posts; without it posted ad work would stay unrun.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the activity through create, start and resume, so it is visible and able to host
     * dialogs.
     */
    private static <T extends HostActivity> ActivityController<T> open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup();
    }

    @Test
    public void interstitialShowsAndTheFlowGoesOnWhenDismissed() {
        HostActivity activity = open(HostActivity.class).get();
        AdManager manager = AdManager.Helper.getInstance();
        manager.loadInterstitial(activity, "inter-unit", 1);
        // Gives the load 10 ms of looper time before the show.
        advance(10);

        manager.showInterstitial(activity, "inter-unit", recorder);
        // Showing first puts up a loading dialog, and no callback has fired yet.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(events.isEmpty());

        // At 700 ms the loading dialog must be gone and shown recorded; 1000 ms later closed
        // follows, the point where a caller's flow goes on.
        advance(700);
        assertFalse(loading.isShowing());
        assertEquals(List.of("shown"), events);

        advance(1000);
        assertEquals(List.of("shown", "closed"), events);
    }

    @Test
    public void interstitialThatWasNeverLoadedFailsAtOnce() {
        HostActivity activity = open(HostActivity.class).get();
        AdManager.Helper.getInstance().showInterstitial(activity, "never-loaded", recorder);
        // No looper time passes here, so failed has to arrive during the show call itself.
        assertEquals(List.of("failed"), events);
    }

    @Test
    public void nativeSlotShowsShimmerThenThePlaceholderAd() {
        HostActivity activity = open(HostActivity.class).get();
        FrameLayout container = activity.container;
        AdManager manager = AdManager.Helper.getInstance();
        manager.createNativeSlot(activity, "native-unit", 42, 1);

        // Before the looper runs, the container holds a shimmer as its first child.
        AdManager.showNativeAd(manager, activity, container, "native-unit", recorder);
        assertTrue(container.getChildAt(0) instanceof ShimmerFrameLayout);

        // After 10 ms the shimmer is replaced by a NativeAdView whose headline is empty text, the
        // container is visible and the recorder has heard shown.
        advance(10);
        View ad = container.getChildAt(0);
        assertTrue(ad instanceof NativeAdView);
        assertEquals("", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(events.contains("shown"));
    }

    @Test
    public void bannerShowsShimmerThenTheBanner() {
        HostActivity activity = open(HostActivity.class).get();
        FrameLayout container = activity.container;
        AdManager.showBanner(AdManager.Helper.getInstance(), activity, container, "banner-unit", AdSize.BANNER);
        // While loading, the shimmer sits at index 0 with the AdView behind it at index 1.
        assertTrue(container.getChildAt(0) instanceof ShimmerFrameLayout);
        assertTrue(container.getChildAt(1) instanceof AdView);

        // After 10 ms the shimmer is removed, leaving only the banner at index 0 with the
        // requested size.
        advance(10);
        assertEquals(1, container.getChildCount());
        assertEquals(AdSize.BANNER, ((AdView) container.getChildAt(0)).getAdSize());
    }

    @Test
    public void unknownNativeSlotHidesTheContainer() {
        HostActivity activity = open(HostActivity.class).get();
        FrameLayout container = activity.container;
        // A slot name that was never created hides the container and reports failed at once.
        AdManager.showNativeAd(AdManager.Helper.getInstance(), activity, container, "no-slot", recorder);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of("failed"), events);

        // Offline, a slot whose ad has loaded fails once too and shows nothing later.
        AdManager.Helper.getInstance().createNativeSlot(activity, "native-unit", 42, 1);
        advance(10);
        // A null active network makes the device look offline to the connectivity check.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdManager.showNativeAd(AdManager.Helper.getInstance(), activity, container, "native-unit", recorder);
        advance(1000);
        assertEquals(View.GONE, container.getVisibility());
        // Exactly two entries are expected, one failed for each show call.
        assertEquals(List.of("failed", "failed"), events);
    }

    @Test
    public void nativeAdViewShowsShimmerThenTheLoadedAd() {
        HostActivity activity = open(HostActivity.class).get();
        // The view is built with no attribute set and attached to the container so its children
        // are laid out.
        NativeAdsMediumView view = new NativeAdsMediumView(activity, null);
        activity.container.addView(view);
        view.showLoading(true);
        assertEquals(View.VISIBLE, view.getShimerView().getVisibility());

        List<NativeAd> loaded = new ArrayList<>();
        new NativeAdLoader(activity).load(ad -> {
            view.showLoading(false);
            view.setNativeAd(ad);
            loaded.add(ad);
            return Unit.INSTANCE;
        }, failed -> Unit.INSTANCE);
        // The success lambda has not run yet; it waits for the looper.
        assertTrue(loaded.isEmpty());
        advance(10);

        // After 10 ms the lambda has run exactly once, the shimmer is hidden, the ad root is
        // visible, and the title view is the one registered as the headline view.
        assertEquals(1, loaded.size());
        assertEquals(View.GONE, view.getShimerView().getVisibility());
        assertEquals(View.VISIBLE, view.getRootAds().getVisibility());
        assertEquals("", view.getTitleView().getText().toString());
        assertEquals(view.getTitleView(), view.getAdView().getHeadlineView());
    }

    @Test
    public void proxAdsInterstitialClosesOrFailsAndTheFlowGoesOn() {
        HostActivity activity = open(HostActivity.class).get();
        ProxAds proxAds = ProxAds.getInstance();
        AdsCallback callback = new AdsCallback() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onError(String message) {
                events.add("error");
            }
        };
        // A unit that was never initialised returns false and fires onError before any time
        // passes.
        assertFalse(proxAds.showMaxInterstitialAds(activity, "max-never-initialised", callback));
        assertEquals(List.of("error"), events);

        proxAds.initMaxInterstitialAds(activity, "max-inter", 1);
        advance(10);
        assertTrue(proxAds.showMaxInterstitialAds(activity, "max-inter", callback));
        // 710 ms for the wait and the show, then 1000 ms more; the list must then read the earlier
        // error, then show, then closed.
        advance(700 + 10);
        advance(1000);
        assertEquals(List.of("error", "show", "closed"), events);
    }

    @Test
    public void proxAdsNativeSlotShowsShimmerThenTheAd() {
        HostActivity activity = open(HostActivity.class).get();
        FrameLayout container = activity.container;
        ProxAds proxAds = ProxAds.getInstance();
        proxAds.initMaxNativeAds(activity, "max-native", 41, 1);

        // The shimmer goes into the container at once, before any looper time.
        proxAds.showMaxNativeAds(activity, container, "max-native", null, 0);
        assertTrue(container.getChildAt(0) instanceof ShimmerFrameLayout);
        // After 800 ms the first child holds an ad_headline view and is no longer the shimmer.
        advance(800);
        assertNotNull(container.getChildAt(0).findViewById(R.id.ad_headline));
        assertFalse(container.getChildAt(0) instanceof ShimmerFrameLayout);
    }

    @Test
    public void openAdShowsOnForegroundReturnButNotOnAnExcludedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AdmobOpenAppManager manager = AdmobOpenAppManager.InstanceHolder.getInstance();
        List<String> shownOn = new ArrayList<>();
        // The manager's fields are set directly and it is registered for activity lifecycle
        // callbacks, so it hears each screen start, resume, stop and destroy.
        manager.adUnitId = "open-unit";
        manager.application = app;
        manager.showingCallback = activity -> shownOn.add(activity.getClass().getSimpleName());
        manager.adType = "open";
        manager.excludedActivities = new ArrayList<>();
        manager.excludedActivities.add(ExcludedActivity.class);
        app.registerActivityLifecycleCallbacks(manager);

        // First start: nothing loaded yet, so a load starts.
        ActivityController<ExcludedActivity> splash = open(ExcludedActivity.class);
        // onStart is called by hand to act as the app coming to the foreground; with no ad loaded
        // it starts a load, finished 10 ms later.
        manager.onStart();
        advance(10);
        assertNotNull(manager.openAd);

        // Back to the foreground on the excluded screen: no ad.
        splash.pause().stop();
        // The excluded screen comes back to the foreground: no ad may show and no dialog may
        // appear, while the loaded ad is kept.
        splash.restart().resume();
        manager.onStart();
        advance(10);
        assertFalse(manager.isAdShowing);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(manager.openAd);

        // Back to the foreground on another screen: the ad shows, is dismissed, and reloads.
        splash.pause().stop().destroy();
        ActivityController<HostActivity> main = open(HostActivity.class);
        // HostActivity goes to the background and returns, and the following onStart shows the ad
        // in a dialog.
        main.pause().stop();
        main.restart().resume();
        manager.onStart();
        advance(10);
        assertTrue(manager.isAdShowing);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // After 1000 ms the ad dialog is dismissed, isAdShowing is false and openAd is set again.
        advance(1000);
        assertFalse(manager.isAdShowing);
        assertFalse(ad.isShowing());
        // showingCallback must have been reached twice with the excluded screen and then once with
        // HostActivity, in that order.
        assertEquals(List.of("ExcludedActivity", "ExcludedActivity", "HostActivity"), shownOn);
        assertNotNull(manager.openAd);
    }
}
