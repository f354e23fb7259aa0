/*
 * Shows an uninstall survey screen with five radio options, a text field, back, cancel and
 * uninstall actions, and a medium native ad. getViewBinding inflates the layout, checks that all
 * thirteen views exist and keeps five of them in the binding. setUpViews attaches click listeners
 * to back, cancel and uninstall. setUpAds shows a loading state, then attaches and reveals the ad
 * when it loads. These methods read the base class's binding field directly, so setUpAds and
 * setUpViews skip their view steps while it is null.
 */
package com.zalrino.dogtranslate.ui.survey;

import ads.BaseNativeAdView;
import ads.NativeAdLoader;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.base.BaseActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zalrino.libads.NativeAdsMediumView;

import com.zalrino.dogtranslate.databinding.ActivityDetailUninstallBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import survey.BackClickListener;
import survey.CancelClickListener;
import survey.UninstallClickListener;

import translate.dog.meaning.R;

public final class DetailUninstallActivity extends BaseActivity {
    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_uninstall, null, false);
        // id tracks the view being checked, so the exception names the first one missing. For
        // example, if cb_3 is absent, the message ends with the resource name of R.id.cb_3.
        int id = R.id.cb_1;
        // The radio buttons, text field, bottom layout, radio group and toolbar are only checked
        // for presence. The binding keeps the root, back icon, ad view and the two text actions.
        if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.cb_1)) != null) {
            id = R.id.cb_2;
            if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.cb_2)) != null) {
                id = R.id.cb_3;
                if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.cb_3)) != null) {
                    id = R.id.cb_4;
                    if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.cb_4)) != null) {
                        id = R.id.cb_5;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.cb_5)) != null) {
                            id = R.id.edt;
                            if (((EditText) ViewBindings.findChildViewById(inflate, R.id.edt)) != null) {
                                id = R.id.imv_back;
                                ImageView imvBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_back);
                                if (imvBack != null) {
                                    id = R.id.layout_bottom;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_bottom)) != null) {
                                        id = R.id.native_ads;
                                        NativeAdsMediumView adsMediumView = (NativeAdsMediumView) ViewBindings.findChildViewById(inflate, R.id.native_ads);
                                        if (adsMediumView != null) {
                                            id = R.id.rg;
                                            if (((RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg)) != null) {
                                                id = R.id.toolbar;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                    id = R.id.tv_cancel;
                                                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                                                    if (tvCancel != null) {
                                                        id = R.id.tv_uninstall;
                                                        TextView tvUninstall = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_uninstall);
                                                        if (tvUninstall != null) {
                                                            return new ActivityDetailUninstallBinding((ConstraintLayout) inflate, imvBack, adsMediumView, tvCancel, tvUninstall);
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
        // Reached only when some lookup above returned null, since every success path returns
        // early.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpAds() {
        // A new loader for each call. The ad view enters its loading state before the request is
        // made.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        ActivityDetailUninstallBinding binding = (ActivityDetailUninstallBinding) this.binding;
        if (binding != null) {
            BaseNativeAdView nativeAds = binding.nativeAds;
            if (nativeAds != null) {
                nativeAds.showLoading(true);
            }
        }
        // Success callback: it hides the loading state, attaches the ad, then makes the view
        // visible. Each step re-reads binding and skips itself on null.
        final class OnNativeAdLoaded extends Lambda implements Function1 {
            public OnNativeAdLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                NativeAd nativeAd = (NativeAd) o;
                ActivityDetailUninstallBinding binding = (ActivityDetailUninstallBinding) DetailUninstallActivity.this.binding;
                if (binding != null) {
                    BaseNativeAdView nativeAds = binding.nativeAds;
                    if (nativeAds != null) {
                        nativeAds.showLoading(false);
                    }
                }
                binding = (ActivityDetailUninstallBinding) DetailUninstallActivity.this.binding;
                if (binding != null) {
                    BaseNativeAdView nativeAds = binding.nativeAds;
                    if (nativeAds != null) {
                        nativeAds.setNativeAd(nativeAd);
                    }
                }
                binding = (ActivityDetailUninstallBinding) DetailUninstallActivity.this.binding;
                View nativeAdsView;
                if (binding != null) {
                    nativeAdsView = binding.nativeAds;
                } else {
                    nativeAdsView = null;
                }
                if (nativeAdsView != null) {
                    nativeAdsView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        // The second callback ignores its argument, so this screen takes no action when the loader
        // invokes it.
        nativeAdLoader.load(new OnNativeAdLoaded(), UninstallAdFailureCallback.INSTANCE);
    }

    @Override
    public final void setUpViews() {
        // binding is read once for all three listeners. The repeated null checks all guard this
        // same value.
        ActivityDetailUninstallBinding binding = (ActivityDetailUninstallBinding) this.binding;
        if (binding != null) {
            ImageView imvBack = binding.imvBack;
            if (imvBack != null) {
                // Each listener is given this activity, so it can act on the screen that owns the
                // button.
                imvBack.setOnClickListener(new BackClickListener(this));
            }
        }
        if (binding != null) {
            TextView tvCancel = binding.tvCancel;
            if (tvCancel != null) {
                tvCancel.setOnClickListener(new CancelClickListener(this));
            }
        }
        if (binding != null) {
            TextView tvUninstall = binding.tvUninstall;
            if (tvUninstall != null) {
                tvUninstall.setOnClickListener(new UninstallClickListener(this));
            }
        }
    }
}
