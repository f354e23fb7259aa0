/*
 * Game screen with three tabs (whistle, clicker, challenge) held in a ViewPager2 with swiping
 * disabled, so only the tab TextViews change pages. createBinding inflates the layout and throws
 * if a required child view is missing. setupViews builds the pager and the tab listeners.
 * setupListeners shows a native ad in layoutAds and creates a native slot through the lazily built
 * AdManager singleton. Both setup methods require the binding to be set already.
 */
package com.zalrino.dogtranslate.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.dogtranslate.ui.onboard.ViewPagerAdapter;

import ads.AdManager;

import com.zalrino.dogtranslate.databinding.FragmentGameBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lesson.ChallengeFragment;
import app.lesson.ClickerFragment;
import app.lesson.GameTabOneListener;
import app.lesson.GameTabTwoListener;
import app.lesson.GameTabZeroListener;
import app.lesson.WhistleFragment;

import ui.base.BaseFragment;

public final class GameFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Index of the page opened first; the fragment list order maps 0, 1 and 2 to whistle, clicker
     * and challenge.
     */
    public int startPage;

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
        Class<AdManager> lock = AdManager.class;
        // The native ad in layoutAds is shown only when isAdded() is true. The slot below is created
        // either way.
        if (isAdded()) {
            // Double-checked locking, so registerLayouts runs only on the one AdManager that gets
            // created.
            if (AdManager.instance == null) {
                synchronized (lock) {
                    if (AdManager.instance == null) {
                        (AdManager.instance = new AdManager()).registerLayouts();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            AdManager adManager = AdManager.instance;
            Intrinsics.checkNotNull(adManager);
            FragmentActivity activity = requireActivity();
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FrameLayout layoutAds = ((FragmentGameBinding) currentBinding).layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds, "binding.layoutAds");
            // The fragment must be attached at this point, because requireActivity throws
            // otherwise.
            AdManager.showNativeAd(adManager, activity, layoutAds, "YOUR_GAME_AD_UNIT_ID_1", null);
        }
        // Repeated because the block above is skipped when the fragment is not added, and the
        // singleton may still be null here.
        if (AdManager.instance == null) {
            synchronized (lock) {
                if (AdManager.instance == null) {
                    (AdManager.instance = new AdManager()).registerLayouts();
                }
                Unit unit2 = Unit.INSTANCE;
            }
        }
        AdManager adManager2 = AdManager.instance;
        Intrinsics.checkNotNull(adManager2);
        adManager2.createNativeSlot(requireActivity(), "YOUR_GAME_AD_UNIT_ID_2", 42, 4);
    }

    @Override
    public final void setupViews() {
        // List order fixes the page indexes that setCurrentItem and the tab listeners use.
        ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{new WhistleFragment(), new ClickerFragment(), new ChallengeFragment()});
        this.pagerAdapter = new ViewPagerAdapter(fragments, getChildFragmentManager(), getLifecycle());
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((FragmentGameBinding) binding1).viewPager.setSaveEnabled(false);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ViewPager2 viewPager2 = ((FragmentGameBinding) binding2).viewPager;
        viewPager2.setAdapter(this.pagerAdapter);
        viewPager2.setCurrentItem(this.startPage);
        // Swiping is off, so the tab TextViews and their listeners are the only way to change
        // pages.
        viewPager2.setUserInputEnabled(false);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((FragmentGameBinding) binding3).tvWhistle.setSelected(true);
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((FragmentGameBinding) binding4).tvClicker.setSelected(false);
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((FragmentGameBinding) binding5).tvChallenge.setSelected(false);
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        FragmentGameBinding gameBinding = (FragmentGameBinding) binding6;
        // Each listener gets the fragment and the binding, so it can switch pages and update tab
        // selection.
        gameBinding.tvWhistle.setOnClickListener(new GameTabZeroListener(this, gameBinding));
        gameBinding.tvClicker.setOnClickListener(new GameTabOneListener(this, gameBinding));
        gameBinding.tvChallenge.setOnClickListener(new GameTabTwoListener(this, gameBinding));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(translate.dog.meaning.R.layout.fragment_game, container, false);
        // i tracks the id being checked, so the exception names the first missing view in the
        // order layout_ads, tv_challenge, tv_clicker, tv_whistle, viewPager.
        int i = translate.dog.meaning.R.id.layout_ads;
        FrameLayout layoutAds = (FrameLayout) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.layout_ads);
        if (layoutAds != null) {
            i = translate.dog.meaning.R.id.tv_challenge;
            TextView tvChallenge = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.tv_challenge);
            if (tvChallenge != null) {
                i = translate.dog.meaning.R.id.tv_clicker;
                TextView tvClicker = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.tv_clicker);
                if (tvClicker != null) {
                    i = translate.dog.meaning.R.id.tv_whistle;
                    TextView tvWhistle = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.tv_whistle);
                    if (tvWhistle != null) {
                        i = translate.dog.meaning.R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.viewPager);
                        if (viewPager != null) {
                            return new FragmentGameBinding((ConstraintLayout) view, layoutAds, tvChallenge, tvClicker, tvWhistle, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns that id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
