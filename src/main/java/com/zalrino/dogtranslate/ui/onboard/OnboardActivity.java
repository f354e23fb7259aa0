package com.zalrino.dogtranslate.ui.onboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdManager;

import collections.ListFactory;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrino.dogtranslate.ui.main.MainActivity;

import databinding.OnboardBinding;

import indicator.DotsIndicatorHelper;

import java.util.ArrayList;

import lang.Unit;

import onboarding.BaseActivity;
import onboarding.InterstitialCallback;
import onboarding.LessonWhistleViewPagerAdapter;
import onboarding.NextClickListener;
import onboarding.OnboardPageChangeCallback;
import onboarding.OnboardPageOne;
import onboarding.OnboardPageThree;
import onboarding.OnboardPageTwo;
import onboarding.SkipClickListener;
import onboarding.StartClickListener;

import prefs.Preferences;

import runtime.NullChecks;

import viewbinding.Binding;

/**
 * Three-page onboarding screen. Finishing it stores SHOW_ONBOARD as true, opens MainActivity and
 * closes this activity.
 */
public final class OnboardActivity extends BaseActivity {
    public static final int START_PAGE = 0;
    public LessonWhistleViewPagerAdapter viewpagerAdapter;
    public Preferences appSharedPreferences;

    @Override
    public final Binding inflateBinding() {
        // Inflated with no parent and without attaching, so the returned view is the layout root
        // that becomes the binding root.
        View view = getLayoutInflater().inflate(translate.dog.meaning.R.layout.activity_onboard, null, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.btn_next;
        TextView btnNext = (TextView) y_2.c(view, translate.dog.meaning.R.id.btn_next);
        if (btnNext != null) {
            i = translate.dog.meaning.R.id.btn_skip;
            TextView btnSkip = (TextView) y_2.c(view, translate.dog.meaning.R.id.btn_skip);
            if (btnSkip != null) {
                i = translate.dog.meaning.R.id.btn_start;
                TextView btnStart = (TextView) y_2.c(view, translate.dog.meaning.R.id.btn_start);
                if (btnStart != null) {
                    i = translate.dog.meaning.R.id.container_button;
                    if ((ConstraintLayout) y_2.c(view, translate.dog.meaning.R.id.container_button) != null) {
                        i = translate.dog.meaning.R.id.dots_indicator;
                        DotsIndicator dotsIndicator = (DotsIndicator) y_2.c(view,
                                translate.dog.meaning.R.id.dots_indicator);
                        if (dotsIndicator != null) {
                            i = translate.dog.meaning.R.id.vp_onboard;
                            ViewPager2 vpOnboard = (ViewPager2) y_2.c(view, translate.dog.meaning.R.id.vp_onboard);
                            if (vpOnboard != null) {
                                return new OnboardBinding((ConstraintLayout) view, btnNext, btnSkip, btnStart,
                                        dotsIndicator, vpOnboard);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then names the first missing view in lookup
        // order. container_button must exist but is not kept in the binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Sets the first-page button state before anything else. Every binding access below is
        // null-guarded, so a null binding leaves the screen unwired instead of throwing.
        updateButtonVisibility();

        // This order is the swipe order. START_PAGE 0 is OnboardPageOne.
        ArrayList fragmentList = ListFactory.listOf(new Fragment[]{
                new OnboardPageOne(),
                new OnboardPageTwo(),
                new OnboardPageThree()
        });

        viewpagerAdapter = new LessonWhistleViewPagerAdapter(
                fragmentList, getSupportFragmentManager(), v
        );

        OnboardBinding onboardBinding = (OnboardBinding) binding;
        if (onboardBinding != null) {
            View view = onboardBinding.vpOnboard;
            if (view != null) {
                // The pager does not save or restore its own state, so after recreation it starts
                // again from START_PAGE.
                view.setSaveEnabled(false);
            }
        }

        OnboardBinding onboardBinding1 = (OnboardBinding) binding;
        if (onboardBinding1 != null) {
            ViewPager2 vpOnboard = onboardBinding1.vpOnboard;
            if (vpOnboard != null) {
                vpOnboard.setAdapter(viewpagerAdapter);
                // The adapter is set on the line before, so page START_PAGE exists when it is
                // selected.
                vpOnboard.setCurrentItem(START_PAGE);
                vpOnboard.u.a.add(new OnboardPageChangeCallback(this));

            }
        }

        OnboardBinding onboardBinding2 = (OnboardBinding) binding;
        if (onboardBinding2 != null) {
            DotsIndicator dotsIndicator = onboardBinding2.dotsIndicator;
            if (dotsIndicator != null) {
                ViewPager2 vpOnboard = onboardBinding2.vpOnboard;
                // The pager already has its adapter when the indicator is attached to it.
                new DotsIndicatorHelper().attachTo(dotsIndicator, vpOnboard);
            }
        }
        OnboardBinding onboardBinding3 = (OnboardBinding) binding;
        if (onboardBinding3 != null) {
            View view = onboardBinding3.btnNext;
            if (view != null) {
                // The Next, Skip and Start listeners each hold this activity.
                view.setOnClickListener((new NextClickListener(this)));
            }
        }
        OnboardBinding onboardBinding4 = (OnboardBinding) binding;
        if (onboardBinding4 != null) {
            View view2 = onboardBinding4.btnSkip;
            if (view2 != null) {
                view2.setOnClickListener((new SkipClickListener(this)));
            }
        }
        OnboardBinding onboardBinding5 = (OnboardBinding) binding;
        if (onboardBinding5 != null) {
            View view = onboardBinding5.btnStart;
            if (view != null) {
                view.setOnClickListener(new StartClickListener(this));
            }
        }
    }


    /**
     * Puts the buttons in first-page state: Skip visible and Start gone. Next is left as it is.
     */
    public final void updateButtonVisibility() {
        OnboardBinding onboardBinding = (OnboardBinding) binding;
        View view = null;
        View view1 = onboardBinding != null ? onboardBinding.btnSkip : null;
        if (view1 != null) {
            view1.setVisibility(View.VISIBLE);
        }

        OnboardBinding onboardBinding1 = (OnboardBinding) binding;
        View view2 = onboardBinding1 != null ? onboardBinding1.btnSkip : null;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }

        OnboardBinding onboardBinding3 = (OnboardBinding) binding;
        if (onboardBinding3 != null) {
            view = onboardBinding3.btnStart;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * apply() writes the flag asynchronously. Finishing after startActivity keeps back from
     * returning to onboarding. If appSharedPreferences was never set, this throws and nothing is
     * saved.
     */
    public final void finishOnboarding() {
        Preferences prefs = this.appSharedPreferences;
        if (prefs != null) {
            SharedPreferences pref = prefs.sharedPreferences;
            SharedPreferences.Editor edit = pref.edit();
            NullChecks.checkNotNullValue(edit, "editor");
            edit.putBoolean("SHOW_ONBOARD", true);
            edit.apply();

            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            NullChecks.throwUninitialized("appSharedPreferences");
            throw null;
        }
    }

    /**
     * Creates the AdManager singleton lazily with a double-checked lock. registerLayouts runs only
     * in the thread that creates the instance, so it runs once.
     */
    public final void showAd() {
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                    AdManager adManager = AdManager.instance;
                    NullChecks.checkNotNull(adManager);
                    adManager.registerLayouts();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AdManager adManager = AdManager.instance;
        NullChecks.checkNotNull(adManager);
        // The interstitial callback holds this activity.
        adManager.showInterstitial(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new InterstitialCallback(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }
}
