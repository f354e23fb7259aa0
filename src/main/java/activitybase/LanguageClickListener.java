/*
 * A click handler holding the main activity. Each click looks up both the drawer and the nav host
 * through that activity, so both views must exist in the activity's current layout when the row is
 * clicked.
 */
package activitybase;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import translate.dog.meaning.R;

/**
 * Drawer row layout_language: closes the drawer and opens LanguageFragment in the main nav host.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // The languageFragment id must be reachable from the current destination of this nav
        // graph, or navigate throws.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.languageFragment);
    }
}
