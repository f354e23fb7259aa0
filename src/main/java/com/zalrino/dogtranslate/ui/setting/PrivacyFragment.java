/*
 * Privacy screen inside MainActivity's navigation. It checks that its back arrow and toolbar
 * exist, then hides the main overlay while it is shown. The back arrow and the system back press
 * are each handled by an object that is given this fragment.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import com.zalrino.dogtranslate.databinding.PrivacyBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.HiltFragment;
import app.ui.PrivacyBackCallback;
import app.ui.PrivacyClickListener;

public final class PrivacyFragment extends HiltFragment {

    public static final int PAGE_INDEX = 0;

    /**
     * The back-press callback is bound to the view's lifecycle owner, so it is removed when the
     * view is destroyed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PrivacyBackCallback privacyBackCallback = new PrivacyBackCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), privacyBackCallback);
    }

    /**
     * Requires imv_back and then toolbar_privacy. The toolbar is only checked for presence, and a
     * missing view's id name goes into the exception message.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(translate.dog.meaning.R.layout.fragment_privacy, container, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.imv_back;
        ImageView imvBack = (ImageView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.imv_back);
        if (imvBack != null) {
            i = translate.dog.meaning.R.id.toolbar_privacy;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.toolbar_privacy) != null) {
                // The root view is cast to ConstraintLayout; only the root and the back arrow are
                // kept in the binding.
                return new PrivacyBinding((ConstraintLayout) view, imvBack);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the overlay on setup; restoring it is left to the click and back handlers, which hold
     * this fragment.
     */
    @Override
    public final void setupViews() {
        ((MainActivity) requireActivity()).setOverlayVisible(false);

        ((PrivacyBinding) binding).imvBack.setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }
}
