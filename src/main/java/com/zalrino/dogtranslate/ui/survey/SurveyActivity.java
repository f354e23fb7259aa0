/*
 * Survey screen that builds a SurveyActivityBinding from its layout, fills the native ad slot, and
 * attaches click listeners to a close icon, four option layouts and two uninstall text views.
 * getViewBinding produces the binding; setUpAds, its ad-loaded callback and setUpViews read the
 * inherited binding field through a cast to SurveyActivityBinding. Each later step checks that
 * field and the view it needs for null, and skips its work when either is missing. setUpAds turns
 * on the ad slot's loading state before requesting an ad, and the callback then turns it off,
 * binds the ad and makes the slot visible.
 */
package com.zalrino.dogtranslate.ui.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zalrino.libads.NativeAdsMediumView;

import ads.BaseNativeAdView;
import ads.NativeAdLoader;

import com.zalrino.dogtranslate.base.BaseActivity;

import clicks.CloseSurveyClickListener;

import com.zalrino.dogtranslate.databinding.SurveyActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import surveyclicks.KeepAppClickListener;
import surveyclicks.OpenGameClickListener;
import surveyclicks.OpenSongClickListener;
import surveyclicks.OpenSoundsClickListener;
import surveyclicks.OpenTranslateClickListener;
import surveyclicks.OpenUninstallReasonClickListener;

import translate.dog.meaning.R;

public final class SurveyActivity extends BaseActivity {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Inflates activity_survey with no parent, so the root's own layout_ attributes are not turned
     * into LayoutParams here. It then checks the required child ids one at a time in a fixed
     * order. Before each lookup, i is set to that id, so when a lookup returns null the nested ifs
     * fall through to the throw with i naming the first missing view. Only the views passed to the
     * SurveyActivityBinding constructor are kept.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_survey, null, false);
        int i = R.id.imv_1;
        // imv_1 to imv_4, the four imv_right views, imv_survey, layout_bottom, layout_top and
        // toolbar are only checked for presence and are not kept, but a layout without any one of
        // them still makes this method throw.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_1)) != null) {
            i = R.id.imv_2;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_2)) != null) {
                i = R.id.imv_3;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_3)) != null) {
                    i = R.id.imv_4;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_4)) != null) {
                        i = R.id.imv_close;
                        ImageView imvClose = (ImageView) ViewBindings.findChildViewById(view, R.id.imv_close);
                        if (imvClose != null) {
                            i = R.id.imv_right_1;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_right_1)) != null) {
                                i = R.id.imv_right_2;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_right_2)) != null) {
                                    i = R.id.imv_right_3;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_right_3)) != null) {
                                        i = R.id.imv_right_4;
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_right_4)) != null) {
                                            i = R.id.imv_survey;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_survey)) != null) {
                                                i = R.id.layout_bottom;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_bottom)) != null) {
                                                    i = R.id.layout_game;
                                                    ConstraintLayout layoutGame = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_game);
                                                    if (layoutGame != null) {
                                                        i = R.id.layout_song;
                                                        ConstraintLayout layoutSong = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_song);
                                                        if (layoutSong != null) {
                                                            i = R.id.layout_sound;
                                                            ConstraintLayout layoutSound = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_sound);
                                                            if (layoutSound != null) {
                                                                i = R.id.layout_top;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_top)) != null) {
                                                                    i = R.id.layout_translate;
                                                                    ConstraintLayout layoutTranslate = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_translate);
                                                                    if (layoutTranslate != null) {
                                                                        // The inflated root itself must be a
                                                                        // ConstraintLayout, or this cast throws
                                                                        // ClassCastException; it becomes the first argument
                                                                        // of the binding constructor.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        i = R.id.native_ads;
                                                                        // The native_ads view must be a NativeAdsMediumView;
                                                                        // setUpAds later treats it as a BaseNativeAdView.
                                                                        NativeAdsMediumView nativeAds = (NativeAdsMediumView) ViewBindings.findChildViewById(view, R.id.native_ads);
                                                                        if (nativeAds != null) {
                                                                            i = R.id.toolbar;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                                                                i = R.id.tv_dont_uninstall;
                                                                                TextView tvDontUninstall = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dont_uninstall);
                                                                                if (tvDontUninstall != null) {
                                                                                    i = R.id.tv_still_uninstall;
                                                                                    TextView tvStillUninstall = (TextView) ViewBindings.findChildViewById(view, R.id.tv_still_uninstall);
                                                                                    if (tvStillUninstall != null) {
                                                                                        // Reached only when every lookup above returned a
                                                                                        // view. The nine arguments are the root plus the
                                                                                        // eight views that setUpViews and setUpAds read
                                                                                        // through the binding.
                                                                                        return new SurveyActivityBinding(rootLayout, imvClose, layoutGame, layoutSong, layoutSound, layoutTranslate, nativeAds, tvDontUninstall, tvStillUninstall);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_song is absent, i already holds R.id.layout_song, every later lookup
        // is skipped, and the message ends with the full resource name that getResourceName
        // returns for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Requests one native ad for the nativeAds slot. The loading state is switched on before load
     * is called so that it covers the wait, and the loaded callback below switches it off again.
     */
    @Override
    public final void setUpAds() {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        SurveyActivityBinding surveyActivityBinding = (SurveyActivityBinding) this.binding;
        // A null binding leaves baseNativeAdView null, so the loading state is skipped, but the
        // load request below is still made.
        BaseNativeAdView baseNativeAdView = surveyActivityBinding != null ? surveyActivityBinding.nativeAds : null;
        if (baseNativeAdView != null) {
            baseNativeAdView.showLoading(true);
        }

        // Called with the loaded ad: hides the loading state and shows the ad.
        final class NativeAdLoadedCallback extends Lambda implements Function1 {
            /**
             * super(1) records an arity of one, matching Function1.
             */
            NativeAdLoadedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The loader passes the ad as Object; the cast and checkNotNullParameter make a
                // non-NativeAd or null argument throw before any view is changed.
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                // Each of the three steps below reads the activity's binding field again instead
                // of keeping one local copy, and each is skipped on its own when the binding or
                // nativeAds is null.
                BaseActivity activity = SurveyActivity.this;
                SurveyActivityBinding activityBinding = (SurveyActivityBinding) activity.binding;
                BaseNativeAdView loadingView = activityBinding != null ? activityBinding.nativeAds : null;
                // Order matters for what the user sees: loading off first, then the ad is set,
                // then the slot is made visible.
                if (loadingView != null) {
                    loadingView.showLoading(false);
                }
                SurveyActivityBinding activityBinding2 = (SurveyActivityBinding) SurveyActivity.this.binding;
                BaseNativeAdView adView = activityBinding2 != null ? activityBinding2.nativeAds : null;
                if (adView != null) {
                    adView.setNativeAd(nativeAd);
                }
                SurveyActivityBinding activityBinding3 = (SurveyActivityBinding) SurveyActivity.this.binding;
                // nativeAds is held as a plain View here because only setVisibility is called on
                // it.
                View nativeAdsView = activityBinding3 != null ? activityBinding3.nativeAds : null;
                if (nativeAdsView != null) {
                    nativeAdsView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        // The callback class is local, so each setUpAds call creates a new instance bound to this
        // activity. The second argument is the shared IgnoreBooleanCallback, which drops any
        // Boolean the loader passes to it.
        nativeAdLoader.load(new NativeAdLoadedCallback(), IgnoreBooleanCallback.INSTANCE);
    }

    /**
     * No observers are registered by this screen.
     */
    @Override
    public final void setUpObserver() {
    }

    /**
     * Attaches one listener, built with this activity, to each tappable view: the close icon, the
     * translate, sound, song and game layouts, and the two uninstall text views. Each step reads
     * the binding again and skips itself when the binding or that view is null, so a missing
     * binding attaches nothing and throws nothing.
     */
    @Override
    public final void setUpViews() {
        SurveyActivityBinding surveyActivityBinding = (SurveyActivityBinding) this.binding;
        View view = surveyActivityBinding != null ? surveyActivityBinding.imvClose : null;
        if (view != null) {
            view.setOnClickListener(new CloseSurveyClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding2 = (SurveyActivityBinding) this.binding;
        View view2 = surveyActivityBinding2 != null ? surveyActivityBinding2.layoutTranslate : null;
        if (view2 != null) {
            view2.setOnClickListener(new OpenTranslateClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding3 = (SurveyActivityBinding) this.binding;
        View view3 = surveyActivityBinding3 != null ? surveyActivityBinding3.layoutSound : null;
        if (view3 != null) {
            view3.setOnClickListener(new OpenSoundsClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding4 = (SurveyActivityBinding) this.binding;
        View view4 = surveyActivityBinding4 != null ? surveyActivityBinding4.layoutSong : null;
        if (view4 != null) {
            view4.setOnClickListener(new OpenSongClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding5 = (SurveyActivityBinding) this.binding;
        View view5 = surveyActivityBinding5 != null ? surveyActivityBinding5.layoutGame : null;
        if (view5 != null) {
            view5.setOnClickListener(new OpenGameClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding6 = (SurveyActivityBinding) this.binding;
        // tvStillUninstall and tvDontUninstall each get their own listener type; swapping these
        // two lines would swap the actions of the two text views.
        View view6 = surveyActivityBinding6 != null ? surveyActivityBinding6.tvStillUninstall : null;
        if (view6 != null) {
            view6.setOnClickListener(new OpenUninstallReasonClickListener(this));
        }
        SurveyActivityBinding surveyActivityBinding7 = (SurveyActivityBinding) this.binding;
        View view7 = surveyActivityBinding7 != null ? surveyActivityBinding7.tvDontUninstall : null;
        if (view7 != null) {
            view7.setOnClickListener(new KeepAppClickListener(this));
        }
    }
}
