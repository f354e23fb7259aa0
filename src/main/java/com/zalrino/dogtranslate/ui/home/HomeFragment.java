/*
 * Builds the home screen as a fragment: createBinding inflates fragment_home and wraps its views
 * in a FragmentHomeBinding, setupViews fills a tab-driven ViewPager, and initData shows a banner
 * in the ads frame. setupViews and initData both read the binding field kept by BaseFragment, and
 * their checkNotNull calls throw unless createBinding's result is already in place. The shared
 * AdManager singleton is created on first use, here or by any other screen that runs the same lazy
 * check.
 */
package com.zalrino.dogtranslate.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ads.AdManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.FragmentHomeBinding;
import com.zalrino.dogtranslate.ui.adapter.ViewPageAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseFragment;

import translate.dog.meaning.R;

public final class HomeFragment extends BaseFragment {
    public AppSharedPreferences sharedPreferences;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_home, parent, false);
        // i always holds the id of the view being looked up, so if a lookup returns null the
        // exception names that view; for example, a layout without layout_card passes the first
        // check and throws with i equal to R.id.layout_card.
        int i = R.id.layout_ads;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_ads);
        if (frameLayout != null) {
            i = R.id.layout_card;
            // The card has to exist for binding to succeed, but it is not passed into
            // FragmentHomeBinding.
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.layout_card);
            if (cardView != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager != null) {
                        return new FragmentHomeBinding((ConstraintLayout) inflate, frameLayout, tabLayout, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TabLayout tabLayout = ((FragmentHomeBinding) binding).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ViewPager viewPager = ((FragmentHomeBinding) binding1).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");

        // Pages come from ViewPageAdapter on the child fragment manager, so the page fragments
        // belong to this fragment rather than the activity; setupWithViewPager then links tabs and
        // pages so that selecting one moves the other.
        viewPager.setAdapter(new ViewPageAdapter(requireContext(), getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void initData() {
        // isAdded guards requireActivity, which throws when the fragment is not attached; a
        // detached fragment requests no ad.
        if (isAdded()) {
            // Lazily create the shared ad manager
            if (AdManager.instance == null) {
                // The outer null check skips the lock once the instance exists; the inner one,
                // under the lock, stops two threads that both saw null from each creating a
                // manager, so registerLayouts runs on one new instance.
                synchronized (AdManager.class) {
                    if (AdManager.instance == null) {
                        (AdManager.instance = new AdManager()).registerLayouts();
                    }
                }
            }
            AdManager adManager = AdManager.instance;
            Intrinsics.checkNotNull(adManager);
            FragmentActivity activity = requireActivity();
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout frameLayout = ((FragmentHomeBinding) binding).layoutAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutAds");
            // The banner goes into the layout_ads frame at the AdSize.BANNER size.
            AdManager.showBanner(adManager, activity, frameLayout, "YOUR_BANNER_AD_UNIT_ID", AdSize.BANNER);
        }
    }

    @Override
    public final void setupListeners() {
    }
}
