/*
 * Builds the settings screen and routes each of five rows to an action: opening the privacy
 * screen, opening language selection, sharing the app's store link, showing a rating dialog, or
 * composing a feedback email. createBinding inflates the layout and verifies six required child
 * views in a fixed order, throwing if any is absent. setupListeners then reads the stored binding
 * once per row and attaches a single-argument Kotlin lambda to each row through
 * ViewExtention.setOnSingleClick, always with the same 500L argument. setupViews and initData are
 * empty, so all behaviour lives in the click handlers.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.base.BaseFragment;

import com.zalrino.dogtranslate.ui.onboard.SelectLanguageActivity;

import com.zalrino.dogtranslate.databinding.FragmentSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.RatingDialog;

import rating.RateCallback;

import translate.dog.meaning.R;

import com.zalrino.dogtranslate.extension.ViewExtention;

public final class SettingFragment extends BaseFragment {
    @Override // BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated against viewGroup but not attached (false), so the container supplies layout
        // params while attaching the view is left to whoever receives the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // id tracks the ID under check, so the message at the end names the first missing view.
        // The lookup order decides which one is reported.
        int id = R.id.layout_feedback;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_feedback);
        if (linearLayout != null) {
            id = R.id.layout_language;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_language);
            if (linearLayout2 != null) {
                id = R.id.layout_privacy;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_privacy);
                if (linearLayout3 != null) {
                    id = R.id.layout_rate;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_rate);
                    if (linearLayout4 != null) {
                        id = R.id.layout_share;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_share);
                        if (linearLayout5 != null) {
                            id = R.id.toolbar;
                            // The toolbar must be present for the binding to be created, though
                            // the constructor receives only the root and the five rows.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (constraintLayout != null) {
                                return new FragmentSettingBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // BaseFragment
    public final void setupListeners() {
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) this.binding;
        // checkNotNull throws if binding is still null, so setupListeners must run only after
        // createBinding's result has been stored in binding; the same check is repeated before
        // each row is wired.
        Intrinsics.checkNotNull(settingBinding);
        View linearLayout = settingBinding.layoutPrivacy;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutPrivacy");
        // Each click starts PrivacyActivity with an explicit Intent built from the host activity;
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        final class PrivacyOpenAction extends Lambda implements Function1 {
            @Override // Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SettingFragment.this.startActivity(new Intent(SettingFragment.this.requireActivity(), PrivacyActivity.class));
                return Unit.INSTANCE;
            }

            public PrivacyOpenAction() {
                super(1);
            }
        }
        ViewExtention.INSTANCE.setOnSingleClick(linearLayout, 500L, new PrivacyOpenAction());
        FragmentSettingBinding settingBinding2 = (FragmentSettingBinding) this.binding;
        Intrinsics.checkNotNull(settingBinding2);
        View linearLayout2 = settingBinding2.layoutLanguage;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutLanguage");
        // Follows the same pattern as the privacy row but opens SelectLanguageActivity; the Intent
        // carries no extras.
        final class LanguageOpenAction extends Lambda implements Function1 {
            @Override // Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SettingFragment.this.startActivity(new Intent(SettingFragment.this.requireActivity(), SelectLanguageActivity.class));
                return Unit.INSTANCE;
            }

            public LanguageOpenAction() {
                super(1);
            }
        }
        ViewExtention.INSTANCE.setOnSingleClick(linearLayout2, 500L, new LanguageOpenAction());
        FragmentSettingBinding settingBinding3 = (FragmentSettingBinding) this.binding;
        Intrinsics.checkNotNull(settingBinding3);
        View linearLayout3 = settingBinding3.layoutShare;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.layoutShare");
        final class ShareAppAction extends Lambda implements Function1 {
            @Override // Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Any exception, for example from requireContext on a detached fragment or from
                // startActivity, is swallowed, so a failed share gives the user no feedback.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The shared text is the store address plus the runtime package name, so for a
                    // package a.b the text ends in id=a.b and follows the application ID
                    // automatically.
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + SettingFragment.this.requireContext().getPackageName());
                    intent.setType("text/plain");
                    // A null title leaves the chooser with the system default title; the chooser
                    // lists any app that accepts text/plain sends.
                    Intent createChooser = Intent.createChooser(intent, null);
                    SettingFragment settingFragment = SettingFragment.this;
                    settingFragment.startActivity(createChooser);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }

            public ShareAppAction() {
                super(1);
            }
        }
        ViewExtention.INSTANCE.setOnSingleClick(linearLayout3, 500L, new ShareAppAction());
        FragmentSettingBinding settingBinding4 = (FragmentSettingBinding) this.binding;
        Intrinsics.checkNotNull(settingBinding4);
        View linearLayout4 = settingBinding4.layoutRate;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.layoutRate");
        final class RateDialogAction extends Lambda implements Function1 {
            @Override // Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // A new RatingDialog with a fresh RateCallback is built on every click, so no
                // dialog or callback instance is kept between taps.
                new RatingDialog(SettingFragment.this.requireContext(), new RateCallback()).show();
                return Unit.INSTANCE;
            }

            public RateDialogAction() {
                super(1);
            }
        }
        ViewExtention.INSTANCE.setOnSingleClick(linearLayout4, 500L, new RateDialogAction());
        FragmentSettingBinding settingBinding5 = (FragmentSettingBinding) this.binding;
        Intrinsics.checkNotNull(settingBinding5);
        View linearLayout5 = settingBinding5.layoutFeedback;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.layoutFeedback");
        final class FeedbackEmailAction extends Lambda implements Function1 {
            @Override // Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // ACTION_VIEW with a mailto URI hands the subject and recipient to whatever mail
                // app handles that scheme.
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri parse = Uri.parse("mailto:?subject=Dog Translate&to=contact@mail.example");
                // The check only guards against a null result from Uri.parse; its message text
                // matters only if that check fails.
                Intrinsics.checkNotNullExpressionValue(parse, "parse(\n                \"\u2026mail.example\"\"\"\n            )");
                intent.setData(parse);
                // With no app for mailto, startActivity throws and the user gets a short "Error"
                // toast.
                try {
                    SettingFragment.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception is also printed to the log, and requireContext here throws if
                    // the fragment has already detached.
                    Toast.makeText(SettingFragment.this.requireContext(), "Error", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }

            public FeedbackEmailAction() {
                super(1);
            }
        }
        ViewExtention.INSTANCE.setOnSingleClick(linearLayout5, 500L, new FeedbackEmailAction());
    }

    @Override // BaseFragment
    public final void setupViews() {
    }

    @Override // BaseFragment
    public final void initData() {
    }
}
