/*
 * Robolectric tests that drive the app's start-up path: the application object and its ad setup,
 * the splash screen's routing by two saved flags, the language picker, the onboarding pages, and
 * the connectivity toast and loading dialog of a shared activity base. Each test starts from
 * Robolectric's application with the static ad manager cleared and English as the default locale.
 * Timed routing is checked by stepping the main looper in one-second steps and then reading the
 * next started activity, so results depend on the order of the advance calls. Flags written
 * through AppSharedPreferences before an activity is built choose which branch the splash takes.
 */
package com.zalrino.dogtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.ActivityOnboardBinding;
import com.zalrino.dogtranslate.databinding.ActivitySelectLanguageBinding;
import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;
import com.zalrino.dogtranslate.ui.onboard.SelectLanguageActivity;
import com.zalrino.dogtranslate.ui.splash.SplashActivity;
import com.zalrino.dogtranslate.utils.LocaleUtils;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import common.ContextHolder;

/**
 * Start-up flow (J1-J4, J30): the application, the splash routing after consent, language
 * selection, onboarding, and the connection toast of the activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The application Robolectric creates for the test; tests also read shared preferences and
     * send broadcasts through it.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A static field outlives the per-test application, so clearing it keeps ad state from one
        // test out of the next.
        AdManager.instance = null;
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Runs the main looper for the given seconds, one second at a time (ads answer on later turns). */
    private static void advance(int seconds) {
        // Example: advance(11) runs eleven one-second idles, so a task due at 12 s has not run
        // yet, while each earlier task runs at its own step.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static Class<?> nextStarted(Activity activity) {
        // The shadow hands out each started intent once, so a second call returns the following
        // start, or null when nothing else was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intentClass(intent);
    }

    private static Class<?> intentClass(Intent intent) {
        try {
            // A class name that cannot be loaded fails the test as an AssertionError rather than a
            // checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity startSplash(boolean selectLanguage, boolean showOnboard) {
        // Both flags are written before the activity is built, so SplashActivity reads them during
        // setup; the later tests show that (true, false) leads to onboarding and (true, true)
        // leads to the main screen.
        AppSharedPreferences prefs = new AppSharedPreferences(context);
        prefs.setSelectLanguage(selectLanguage);
        prefs.setShowOnboard(showOnboard);
        // setup() drives the activity through create, start and resume before the test inspects
        // it.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void appStartsAndSplashShowsItsLayout() {
        assertTrue(context instanceof MyApplication);
        assertNotNull(MyApplication.instance.appComponent.adsSdk);
        assertEquals(context, ContextHolder.context);
        // The splash screen must be in the open-app ad manager's excluded set.
        assertTrue(AdmobOpenAppManager.InstanceHolder.getInstance().excludedActivities.contains(SplashActivity.class));

        Activity splash = startSplash(false, false);
        View load = splash.findViewById(R.id.load);
        assertTrue(load instanceof LottieAnimationView);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_ads).getVisibility());
    }

    @Test
    public void firstRunGoesToLanguageSelectionAfter12Seconds() {
        Activity splash = startSplash(false, false);
        // Eleven seconds in, nothing has started; three more (14 s in total) bracket the 12-second
        // route to language selection.
        advance(11);
        assertNull(nextStarted(splash));
        advance(3);
        assertEquals(SelectLanguageActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageChosenGoesToOnboardingAfter10Seconds() {
        // A language is already chosen but onboarding is not done, so the route goes to
        // onboarding; 9 s and then 12 s in total bracket the 10-second timer.
        Activity splash = startSplash(true, false);
        advance(9);
        assertNull(nextStarted(splash));
        advance(3);
        assertEquals(OnboardActivity.class, nextStarted(splash));
    }

    @Test
    public void returningUserGoesToMainAfterTheOpenAd() {
        Activity splash = startSplash(true, true);
        // Sixteen seconds leaves room for the open-app ad step before the main screen is started.
        advance(16);
        assertEquals(MainActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void selectLanguageSavesAndAppliesTheTickedLanguage() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        ActivitySelectLanguageBinding binding = activity.binding;
        RecyclerView list = binding.rcvLanguage;
        // The list is measured and laid out by hand so that view holders are bound; without a
        // layout, findViewHolderForAdapterPosition would find no holders for positions 2 and 4.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(12, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // French
        // The second tap replaces the first, so only one row stays ticked.
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // Japanese
        // Idling runs the posted adapter updates, and the second layout rebinds the rows so the
        // tick icons show the new choice.
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 480, 2000);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imv_tick).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imv_tick).getVisibility());

        // Done saves the chosen language code under the LocaleUtils key, sets the select-language
        // flag and starts onboarding.
        binding.tvDone.performClick();
        assertEquals("ja", PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LocaleUtils.PREF_SETTING_LANGUAGE, null));
        assertTrue(new AppSharedPreferences(context).isSelectLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardActivity.class, intentClass(next));

        // Building onboarding from the same intent checks that the saved language reaches the new
        // activity's resource configuration.
        Activity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        assertEquals("ja", onboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onboardingNextNextThenStartOpensMain() {
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ActivityOnboardBinding binding = (ActivityOnboardBinding) activity.binding;
        // On the first page, next and skip are shown and start is hidden.
        assertEquals(View.VISIBLE, binding.btnNext.getVisibility());
        assertEquals(View.VISIBLE, binding.btnSkip.getVisibility());
        assertEquals(View.GONE, binding.btnStart.getVisibility());

        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.vpOnboard.getCurrentItem());
        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, binding.vpOnboard.getCurrentItem());
        // On the last page (index 2), start takes the place of next and skip.
        assertEquals(View.GONE, binding.btnNext.getVisibility());
        assertEquals(View.GONE, binding.btnSkip.getVisibility());
        assertEquals(View.VISIBLE, binding.btnStart.getVisibility());

        binding.btnStart.performClick();
        // Two seconds let any delayed step after start run before the saved flag and the next
        // activity are checked.
        advance(2);
        assertTrue(new AppSharedPreferences(context).isShowOnboard());
        assertEquals(MainActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onboardingSkipLeavesToMain() {
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ((ActivityOnboardBinding) activity.binding).btnSkip.performClick();
        // Skip also marks onboarding as shown.
        assertTrue(new AppSharedPreferences(context).isShowOnboard());
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void connectionLossAndReturnShowTheirToastsAndLoadingDialogsOpenAndClose() {
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first broadcast after registering is skipped by the base.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the first broadcast, so the skip is used up before the network state
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        // A disconnected Wi-Fi network makes the next broadcast raise the no-connection toast.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // Going back to connected raises the connection-restored toast.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.already_connection), ShadowToast.getTextOfLatestToast());

        // showLoading puts the hint text into the dialog's tv_hint view, and hideLoading dismisses
        // that same latest dialog.
        activity.showLoading("wait");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("wait", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint)).getText().toString());
        activity.hideLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
