package activitybase;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import translate.dog.meaning.R;

/**
 * imv_menu on the main toolbar: opens the settings drawer (navigation_main, at the start edge).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
