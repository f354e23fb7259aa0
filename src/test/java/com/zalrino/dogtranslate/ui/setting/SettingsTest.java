/*
 * Checks the settings area along the paths the app uses to reach it: rows on the Settings tab of
 * MainActivity, the drawer's language and privacy pages, the rating dialog and PremiumActivity.
 * Most tests start MainActivity through startMain and reach a page by selecting a tab or clicking
 * a drawer row. Results are then read from the next started activity, the latest dialog or toast,
 * shared preferences, or the default Locale. getNextStartedActivity removes the intent it returns,
 * so each check reads right after the tap that caused it.
 */
package com.zalrino.dogtranslate.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.onboard.SelectLanguageActivity;
import com.zalrino.dogtranslate.ui.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import app.ui.RatingDialog;

/**
 * Settings area, started as the app starts it: the Settings tab and the drawer of MainActivity,
 * the language page, the privacy page, the rate dialog and the premium screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every main-looper task due at the current clock time without moving the clock. tap uses
     * idleFor when time has to pass.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Main asks for the notification permission on start (J8); that request is not ours.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the Setting tab and returns the settings page. */
    private static View openSettings(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.settingFragment);
        idle();
        // requireView throws if the settings page has no view, which fails the test here instead
        // of at a later lookup.
        return shownFragment(main).requireView();
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        // 600 ms of clock lets posted and delayed work from the click finish before the caller
        // reads the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static int drawableRes(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsRowsDoTheirJobs() {
        MainActivity main = startMain();
        View page = openSettings(main);

        // Privacy and language rows on the settings page start separate activities. The drawer
        // rows with the same ids navigate inside MainActivity, as the next tests show.
        tap(page, R.id.layout_privacy);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(page, R.id.layout_language);
        assertEquals(SelectLanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(page, R.id.layout_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(page, R.id.layout_rate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the dialog is no longer over the page for the feedback taps.
        ShadowDialog.getLatestDialog().dismiss();

        tap(page, R.id.layout_feedback);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The exact data string fixes the subject and recipient query of the mailto link.
        assertEquals("mailto:?subject=Dog Translate&to=contact@mail.example", mail.getDataString());
        // With no mail app the row shows "Error".
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(page, R.id.layout_feedback);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languagePageSavesTheLanguageAndRestartsMain() {
        MainActivity main = startMain();
        // Clicking the drawer row directly, without opening the drawer first, is enough to
        // navigate to LanguageFragment.
        main.findViewById(R.id.layout_language).performClick();
        idle();
        assertTrue(shownFragment(main) instanceof LanguageFragment);
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_home).getVisibility());

        RecyclerView list = main.findViewById(R.id.rcv_language);
        assertEquals(12, list.getAdapter().getItemCount());
        // Row 2 is French: the tick moves there.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imv_tick).getVisibility());
        // tv_done applies the row that holds the tick.
        main.findViewById(R.id.tv_done).performClick();
        idle();

        // The code "fr" is saved in the default shared preferences under PREF_SETTING_LANGUAGE and
        // also set as the default Locale.
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(main).getString("PREF_SETTING_LANGUAGE", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart carries FLAG_ACTIVITY_CLEAR_TASK and the old MainActivity finishes, so only
        // the new one remains in the task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPageShowsTheTextAndBackLeaves() {
        MainActivity main = startMain();
        main.findViewById(R.id.layout_privacy).performClick();
        idle();
        assertEquals(main.getString(R.string.privacy_text), ((TextView) main.findViewById(R.id.tv_privacy_text)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_home).getVisibility());
        main.findViewById(R.id.imv_back).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_home).getVisibility());
        // After back, the privacy fragment's view is no longer in the hierarchy, so its text view
        // is not found.
        assertNull(main.findViewById(R.id.tv_privacy_text));

        // PrivacyActivity, which the settings row starts, shows the same text and finishes from
        // its own back button.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(privacy.getString(R.string.privacy_text), ((TextView) privacy.findViewById(R.id.tv_privacy_text)).getText().toString());
        privacy.findViewById(R.id.imv_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void rateDialogTwoStarsSavesAndStays() {
        MainActivity main = startMain();
        tap(openSettings(main), R.id.layout_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK stays disabled until a star is chosen.
        assertFalse(dialog.findViewById(R.id.btnOk).isEnabled());

        dialog.findViewById(R.id.rdbStar2).performClick();
        assertTrue(dialog.findViewById(R.id.btnOk).isEnabled());
        // Choosing two stars shows the two-star emoji and marks star 2 selected, while star 3
        // keeps the default image.
        assertEquals(R.drawable.ic_2_star, drawableRes(dialog.findViewById(R.id.imageEmoji)));
        assertEquals(R.drawable.ic_start_selected, drawableRes(dialog.findViewById(R.id.rdbStar2)));
        assertEquals(R.drawable.ic_start_default, drawableRes(dialog.findViewById(R.id.rdbStar3)));

        // With two stars, OK only saves the rated flag and closes the dialog. Nothing is started
        // and the screen stays open.
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(new AppSharedPreferences(main).isRated());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateDialogFiveStarsOpensTheStorePage() {
        MainActivity main = startMain();
        tap(openSettings(main), R.id.layout_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rdbStar5).performClick();
        // With five stars, OK opens the store page through a VIEW intent and also saves the rated
        // flag.
        dialog.findViewById(R.id.btnOk).performClick();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(new AppSharedPreferences(main).isRated());
    }

    @Test
    public void premiumBuyEndsUnpaidAndNothingUnlocks() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle();

        // Clicking policy_privacy_column sets selectedPlan to 1, shown by the monthly button
        // checked and the yearly one unchecked.
        premium.findViewById(R.id.policy_privacy_column).performClick();
        assertEquals(1, premium.selectedPlan);
        assertEquals(R.drawable.ic_plan_checked, drawableRes(premium.findViewById(R.id.monthlyButton)));
        assertEquals(R.drawable.ic_plan_unchecked, drawableRes(premium.findViewById(R.id.yearlyButton)));

        // txtSave starts the purchase. Here it ends in the billing toast, the screen stays open
        // and KEY_PREMIUM in SAMPLEDEV_PURCHASE_DOG stays false.
        premium.findViewById(R.id.txtSave).performClick();
        idle();
        assertEquals("Billing is not available on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isFinishing());
        assertFalse(premium.getSharedPreferences("SAMPLEDEV_PURCHASE_DOG", Context.MODE_PRIVATE).getBoolean("KEY_PREMIUM", false));
    }

    @Test
    public void premiumCloseFromOnboardingOpensMain() {
        // With from_onboarding set to true, the close button starts MainActivity and finishes the
        // premium screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class).putExtra("from_onboarding", true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        premium.findViewById(R.id.btnClose).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
