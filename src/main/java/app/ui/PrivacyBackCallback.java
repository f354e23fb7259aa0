/*
 * Back-press handler for the privacy screen that shows MainActivity's overlay again and navigates
 * up one destination.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.setting.PrivacyFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class PrivacyBackCallback extends OnBackPressedCallback {

    public final PrivacyFragment fragment;

    public PrivacyBackCallback(PrivacyFragment privacyFragment) {
        // True makes the callback enabled from the start, so it intercepts back presses once
        // registered.
        super(true);
        this.fragment = privacyFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ((MainActivity) this.fragment.requireActivity()).setOverlayVisible(true);
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
