/*
 * Click handler that leaves the privacy screen the same way its back callback does: overlay shown
 * on MainActivity, then navigateUp.
 */
package app.ui;

import android.view.View;

import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.setting.PrivacyFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class PrivacyClickListener implements View.OnClickListener {

    public final PrivacyFragment fragment;

    public PrivacyClickListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is detached, and the host must be a MainActivity
        // for the cast to hold.
        PrivacyFragment privacyFragment = this.fragment;
        ((MainActivity) privacyFragment.requireActivity()).setOverlayVisible(true);
        NavHostFragment.findNavController(privacyFragment).navigateUp();
    }
}
