package com.zalrino.dogtranslate.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import databinding.PrivacyBinding;

import runtime.NullChecks;

import app.ui.HiltFragment;
import app.ui.PrivacyBackCallback;
import app.ui.PrivacyClickListener;

import viewbinding.Binding;

/**
 * Privacy screen with a back image only. It hides the main overlay while shown.
 */
public final class PrivacyFragment extends HiltFragment {

    public static final int PAGE_INDEX = 0;

    @Override
    public final void N() {
        this.W = true;
        PrivacyBackCallback privacyBackCallback = new PrivacyBackCallback(this);
        V().a().a(u(), privacyBackCallback);
    }

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the caller adds the returned root.
        View view = inflater.inflate(translate.dog.meaning.R.layout.fragment_privacy, container, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.imv_back;
        ImageView imvBack = (ImageView) y_2.c(view, translate.dog.meaning.R.id.imv_back);
        if (imvBack != null) {
            i = translate.dog.meaning.R.id.toolbar_privacy;
            if ((ConstraintLayout) y_2.c(view, translate.dog.meaning.R.id.toolbar_privacy) != null) {
                return new PrivacyBinding((ConstraintLayout) view, imvBack);
            }
        }
        // Reached only when a lookup returned null. i then names the first missing view.
        // toolbar_privacy must exist but is not kept in the binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((MainActivity) V()).setOverlayVisible(false);

        ((PrivacyBinding) binding).imvBack.setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }
}
