/*
 * Shows a whistle-training lesson as eight swipeable pages: setUpViews loads eight page fragments
 * into a ViewPager2 through ViewPagerAdapter, starts on DEFAULT_PAGE, links a dots indicator to
 * the pager and wires the next and close buttons. getViewBinding inflates activity_lession_whistle
 * and returns the LessonWhistleBinding that setUpViews and setUpAds read from the binding field.
 * setUpAds fills the ads frame with a native ad from the shared AdManager. Page changes and next
 * taps are handed to WhistlePageChangeCallback and WhistleNextClickListener, each given this
 * activity.
 */
package com.zalrino.dogtranslate.ui.lessonwhistle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdManager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalrino.dogtranslate.base.BaseActivity;

import java.util.ArrayList;

import com.zalrino.dogtranslate.databinding.LessonWhistleBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.extension.ViewExtention;

import qd.WhistleNextClickListener;
import qd.WhistlePageChangeCallback;
import qd.WhistlePage1Fragment;
import qd.WhistlePage2Fragment;
import qd.WhistlePage3Fragment;
import qd.WhistlePage4Fragment;
import qd.WhistlePage5Fragment;
import qd.WhistlePage6Fragment;
import qd.WhistlePage7Fragment;
import qd.WhistlePage8Fragment;

import com.zalrino.dogtranslate.ui.onboard.ViewPagerAdapter;

import kotlin.Unit;

import translate.dog.meaning.R;

public final class LessonWhistleActivity extends BaseActivity {
    /**
     * Index of the page shown first; 0 is WhistlePage1Fragment, the first entry of the list built
     * in setUpViews.
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in setUpViews before the pager reads it.
     */
    public ViewPagerAdapter pagerAdapter;

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_lession_whistle, null, false);
        // i follows the lookup in progress so the thrown message names the first view missing from
        // the layout; if only the pager is absent, it names R.id.vp_lesson.
        int i = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflate, R.id.dots_indicator);
        if (dotsIndicator != null) {
            i = R.id.imv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_close);
            if (imageView != null) {
                i = R.id.layout_ads;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_ads);
                if (frameLayout != null) {
                    i = R.id.toolbar;
                    // The toolbar must exist for binding to succeed but is not stored in the
                    // binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (constraintLayout != null) {
                        i = R.id.tv_next;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_next);
                        if (textView != null) {
                            i = R.id.vp_lesson;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp_lesson);
                            if (viewPager2 != null) {
                                return new LessonWhistleBinding((ConstraintLayout) inflate, dotsIndicator, imageView, frameLayout, textView, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setUpAds() {
        // Lazily create the shared ad manager
        if (AdManager.instance == null) {
            // The second check under the class lock keeps concurrent callers from each creating
            // and registering a manager.
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    (AdManager.instance = new AdManager()).registerLayouts();
                }
            }
        }
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        LessonWhistleBinding lessonWhistleBinding = (LessonWhistleBinding) this.binding;
        FrameLayout frameLayout = lessonWhistleBinding != null ? lessonWhistleBinding.layoutAds : null;
        // Throws right away if the binding or its ads frame is null.
        Intrinsics.checkNotNull(frameLayout);
        AdManager.showNativeAd(adManager, this, frameLayout, "YOUR_NATIVE_AD_UNIT_ID", null);
    }

    @Override
    public final void setUpViews() {
        // List order is page order: index 0 is shown first and WhistlePage8Fragment is the last of
        // the eight pages.
        ArrayList listOf = CollectionsKt.arrayListOf(new Fragment[]{new WhistlePage1Fragment(), new WhistlePage2Fragment(), new WhistlePage3Fragment(), new WhistlePage4Fragment(), new WhistlePage5Fragment(), new WhistlePage6Fragment(), new WhistlePage7Fragment(), new WhistlePage8Fragment()});
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter is tied to the activity's fragment manager and lifecycle.
        this.pagerAdapter = new ViewPagerAdapter(listOf, supportFragmentManager, lifecycle);
        LessonWhistleBinding lessonWhistleBinding = (LessonWhistleBinding) this.binding;
        ViewPager2 pagerView = lessonWhistleBinding != null ? lessonWhistleBinding.pager : null;
        if (pagerView != null) {
            // With saving disabled, the pager does not save or restore its own state, so a
            // recreated activity gets only the page set below.
            pagerView.setSaveEnabled(false);
        }
        LessonWhistleBinding lessonWhistleBinding2 = (LessonWhistleBinding) this.binding;
        if (lessonWhistleBinding2 != null) {
            ViewPager2 viewPager2 = lessonWhistleBinding2.pager;
            if (viewPager2 != null) {
                ViewPagerAdapter lessonWhistleViewPagerAdapter = this.pagerAdapter;
                // pagerAdapter was assigned a few lines above, so this check throws only if that
                // assignment is removed or moved after it.
                if (lessonWhistleViewPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewpagerAdapter");
                    throw null;
                }
                viewPager2.setAdapter(lessonWhistleViewPagerAdapter);
                // setCurrentItem follows setAdapter, since the pager has no pages to move to
                // before an adapter is set.
                viewPager2.setCurrentItem(DEFAULT_PAGE);
                // The callback is registered after the adapter and the starting page are set, and
                // it is given this activity.
                viewPager2.registerOnPageChangeCallback(new WhistlePageChangeCallback(this));
            }
        }
        LessonWhistleBinding lessonWhistleBinding3 = (LessonWhistleBinding) this.binding;
        if (lessonWhistleBinding3 != null) {
            DotsIndicator dotsIndicator = lessonWhistleBinding3.indicator;
            if (dotsIndicator != null) {
                ViewPager2 viewPager22 = lessonWhistleBinding3.pager;
                Intrinsics.checkNotNull(viewPager22);
                // The indicator is bound after the adapter is attached, so it is linked to a pager
                // that already holds the eight pages.
                dotsIndicator.setViewPager2(viewPager22);
            }
        }
        LessonWhistleBinding lessonWhistleBinding5 = (LessonWhistleBinding) this.binding;
        if (lessonWhistleBinding5 != null) {
            View textView = lessonWhistleBinding5.tvNext;
            if (textView != null) {
                // Next uses a plain click listener, while close goes through setOnSingleClick.
                textView.setOnClickListener(new WhistleNextClickListener(this));
            }
        }
        LessonWhistleBinding lessonWhistleBinding6 = (LessonWhistleBinding) this.binding;
        if (lessonWhistleBinding6 != null) {
            View imageView = lessonWhistleBinding6.imvClose;
            if (imageView != null) {
                // Kotlin function object of arity one whose invoke only null-checks the clicked
                // view, finishes the activity and returns Unit.
                final class LessonWhistleBackAction extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        LessonWhistleActivity.this.finish();
                        return Unit.INSTANCE;
                    }

                    public LessonWhistleBackAction() {
                        super(1);
                    }
                }
                ViewExtention.INSTANCE.setOnSingleClick(imageView, 500L, new LessonWhistleBackAction());
            }
        }
    }

    @Override
    public final void setUpObserver() {
    }
}
