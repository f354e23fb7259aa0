/*
 * Runs the onboarding screen. It inflates the layout and checks that every required view is
 * present, then builds a three-page pager with a dot indicator and wires the Next, Skip and Start
 * buttons to listener objects that each hold this activity. The buttons start in first-page state
 * before the pager exists. finishOnboarding records the SHOW_ONBOARD flag in shared preferences,
 * then starts MainActivity and closes this one. showAd creates the shared AdManager on first use
 * and asks it for an interstitial with a callback bound to this activity.
 */
package com.zalrino.dogtranslate.ui.onboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdManager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrino.dogtranslate.base.BaseActivity;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.ActivityOnboardBinding;
import com.zalrino.dogtranslate.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import onboarding.InterstitialCallback;
import onboarding.NextClickListener;
import onboarding.OnboardPageChangeCallback;
import onboarding.SkipClickListener;
import onboarding.StartClickListener;

public final class OnboardActivity extends BaseActivity {
    /**
     * Index of the page the pager opens on, applied in setUpViews after the adapter is set.
     */
    public static final int START_PAGE = 0;
    /**
     * Holds the three onboarding fragments; it is rebuilt on every call to setUpViews.
     */
    public ViewPagerAdapter viewpagerAdapter;
    /**
     * Must be assigned before finishOnboarding runs, because a null value there makes that method
     * throw instead of saving.
     */
    public AppSharedPreferences appSharedPreferences;

    /**
     * Looks up the required children in a fixed order: btn_next, btn_skip, btn_start,
     * container_button, dots_indicator and vp_onboard. The first one that is missing stops the
     * chain. The binding is built only when all six are found.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(translate.dog.meaning.R.layout.activity_onboard, null, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.btn_next;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.btn_next);
        if (btnNext != null) {
            i = translate.dog.meaning.R.id.btn_skip;
            TextView btnSkip = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.btn_skip);
            if (btnSkip != null) {
                i = translate.dog.meaning.R.id.btn_start;
                TextView btnStart = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.btn_start);
                if (btnStart != null) {
                    i = translate.dog.meaning.R.id.container_button;
                    // container_button is only checked for presence; nothing keeps a reference to
                    // it.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.container_button) != null) {
                        i = translate.dog.meaning.R.id.dots_indicator;
                        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view,
                                translate.dog.meaning.R.id.dots_indicator);
                        if (dotsIndicator != null) {
                            i = translate.dog.meaning.R.id.vp_onboard;
                            ViewPager2 vpOnboard = (ViewPager2) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.vp_onboard);
                            if (vpOnboard != null) {
                                return ActivityOnboardBinding.bind(view);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that failed. For example, if btn_start is absent, the
        // message names btn_start even though btn_next and btn_skip were found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The order matters: button state first, then the adapter, then the pager, then the indicator
     * that reads from the pager, then the click listeners.
     */
    @Override
    public final void setUpViews() {
        updateButtonVisibility();

        // List order is page order, so OnboardOneFragment is page 0.
        ArrayList<Fragment> fragmentList = CollectionsKt.arrayListOf(new Fragment[]{
                new OnboardOneFragment(),
                new OnboardTwoFragment(),
                new OnboardThreeFragment()
        });

        // Uses the activity's fragment manager and lifecycle, so the page fragments belong to this
        // activity.
        viewpagerAdapter = new ViewPagerAdapter(
                fragmentList, getSupportFragmentManager(), getLifecycle()
        );

        ActivityOnboardBinding onboardBinding = (ActivityOnboardBinding) binding;
        if (onboardBinding != null) {
            View view = onboardBinding.vpOnboard;
            if (view != null) {
                // With saving disabled, the pager skips its own state restore after recreation, so
                // it opens on START_PAGE with the fresh adapter rather than on a remembered page.
                view.setSaveEnabled(false);
            }
        }

        ActivityOnboardBinding onboardBinding1 = (ActivityOnboardBinding) binding;
        if (onboardBinding1 != null) {
            ViewPager2 vpOnboard = onboardBinding1.vpOnboard;
            if (vpOnboard != null) {
                vpOnboard.setAdapter(viewpagerAdapter);
                vpOnboard.setCurrentItem(START_PAGE);
                // The callback receives this activity and is registered only after the adapter and
                // the start page are set.
                vpOnboard.registerOnPageChangeCallback(new OnboardPageChangeCallback(this));

            }
        }

        ActivityOnboardBinding onboardBinding2 = (ActivityOnboardBinding) binding;
        if (onboardBinding2 != null) {
            DotsIndicator dotsIndicator = onboardBinding2.dotsIndicator;
            if (dotsIndicator != null) {
                ViewPager2 vpOnboard = onboardBinding2.vpOnboard;
                // The indicator is attached after the pager has its adapter, so it can read the
                // three pages from it.
                dotsIndicator.setViewPager2(vpOnboard);
            }
        }
        ActivityOnboardBinding onboardBinding3 = (ActivityOnboardBinding) binding;
        if (onboardBinding3 != null) {
            View view = onboardBinding3.btnNext;
            if (view != null) {
                // Each button listener is given this activity, so the listener can call its public
                // methods.
                view.setOnClickListener((new NextClickListener(this)));
            }
        }
        ActivityOnboardBinding onboardBinding4 = (ActivityOnboardBinding) binding;
        if (onboardBinding4 != null) {
            View view2 = onboardBinding4.btnSkip;
            if (view2 != null) {
                view2.setOnClickListener((new SkipClickListener(this)));
            }
        }
        ActivityOnboardBinding onboardBinding5 = (ActivityOnboardBinding) binding;
        if (onboardBinding5 != null) {
            View view = onboardBinding5.btnStart;
            if (view != null) {
                view.setOnClickListener(new StartClickListener(this));
            }
        }
    }


    /**
     * Puts the buttons in first-page state: Next and Skip visible, Start gone.
     */
    public final void updateButtonVisibility() {
        // If binding is null, every lookup here yields null and no visibility changes.
        ActivityOnboardBinding onboardBinding = (ActivityOnboardBinding) binding;
        View view = null;
        View view1 = onboardBinding != null ? onboardBinding.btnSkip : null;
        if (view1 != null) {
            view1.setVisibility(View.VISIBLE);
        }

        ActivityOnboardBinding onboardBinding1 = (ActivityOnboardBinding) binding;
        View view2 = onboardBinding1 != null ? onboardBinding1.btnNext : null;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }

        ActivityOnboardBinding onboardBinding3 = (ActivityOnboardBinding) binding;
        if (onboardBinding3 != null) {
            view = onboardBinding3.btnStart;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * The flag is written before navigation, and finish() removes this screen so the user cannot
     * go back to it.
     */
    public final void finishOnboarding() {
        AppSharedPreferences prefs = this.appSharedPreferences;
        if (prefs != null) {
            SharedPreferences pref = prefs.sharedPreferences;
            SharedPreferences.Editor edit = pref.edit();
            // Throws if edit() returned null, before anything is written.
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putBoolean("SHOW_ONBOARD", true);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            edit.apply();

            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Reached only when appSharedPreferences was never set; the call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads from both creating it, so
     * registerLayouts runs once.
     */
    public final void showAd() {
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                    AdManager adManager = AdManager.instance;
                    Intrinsics.checkNotNull(adManager);
                    adManager.registerLayouts();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        // What happens after the ad closes or fails depends on InterstitialCallback, which holds
        // this activity.
        adManager.showInterstitial(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new InterstitialCallback(this));
    }

    /**
     * No observers or ads are set up for this screen.
     */
    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpAds() {
    }
}
