/*
 * Exercises MainActivity as a whole under Robolectric: the bottom navigation, the drawer rows, and
 * the notification permission request made on start. startMain builds a fresh activity before each
 * test and looks up its NavController. Every tap is followed by a 500 ms idle, so navigation
 * finishes before the destination, the shown fragment or the toolbar is read. The drawer's state
 * is read only after frames has drawn enough to finish its slide.
 */
package com.zalrino.dogtranslate.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrino.dogtranslate.ui.game.GameFragment;
import com.zalrino.dogtranslate.ui.home.HomeFragment;
import app.ui.RatingDialog;
import com.zalrino.dogtranslate.ui.setting.SettingFragment;
import com.zalrino.dogtranslate.ui.song.SongFragment;
import com.zalrino.dogtranslate.ui.translate.OptionTranslateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import translate.dog.meaning.R;

/** Main screen: bottom navigation (J6), drawer (J7), notification permission (J8). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt by startMain before each test and again inside the permission test, so the field
     * always holds the latest activity.
     */
    private MainActivity activity;
    private NavController nav;

    @Before
    public void startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The controller belongs to this activity's nav host, so it is looked up again each time
        // the activity is rebuilt.
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Draws frames while the clock runs, so the drawer's slide animation (driven from draw) ends. */
    private void frames() {
        View decor = activity.getWindow().getDecorView();
        // Drawing into a bitmap the size of the decor view runs the real draw path. Fifty 16 ms
        // steps move the clock forward by about 800 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private boolean drawerOpen() {
        frames();
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    private Fragment shownFragment() {
        // The primary navigation fragment of the nav host's child manager is the fragment shown
        // for the current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        BottomNavigationView bottomNav = activity.findViewById(R.id.activity_main_bottom_navigation_view);
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertTrue(shownFragment() instanceof HomeFragment);
        // The tab list ends with home, so the loop also checks the return to the starting tab.
        // shown holds the expected fragment class at the same index.
        int[] tabs = {R.id.optionTranslateFragment, R.id.gameFragment, R.id.songFragment, R.id.settingFragment, R.id.homeFragment};
        Class<?>[] shown = {OptionTranslateFragment.class, GameFragment.class, SongFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            assertEquals(tabs[i], nav.getCurrentDestination().getId());
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(shownFragment()));
            assertNotNull(shownFragment().getView());
            // The checked menu item shows that the bar's selection follows each navigation.
            assertTrue(bottomNav.getMenu().findItem(tabs[i]).isChecked());
        }
    }

    @Test
    public void drawerLanguageAndPrivacyHideToolbarAndBackShowsIt() {
        View toolbar = activity.findViewById(R.id.toolbar_home);
        int[] rows = {R.id.layout_language, R.id.layout_privacy};
        int[] pages = {R.id.languageFragment, R.id.privacyFragment};
        // Each pass starts at home with the drawer closed, so the second pass also checks that the
        // drawer still opens after a back press.
        for (int i = 0; i < rows.length; i++) {
            tap(R.id.imv_menu);
            assertTrue(drawerOpen());
            tap(rows[i]);
            assertFalse(drawerOpen());
            assertEquals(pages[i], nav.getCurrentDestination().getId());
            assertEquals(View.GONE, toolbar.getVisibility());
            // Back from either page must pop to home and make the toolbar visible again.
            activity.onBackPressed();
            idle();
            assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, toolbar.getVisibility());
        }
    }

    @Test
    public void menuOpensDrawer() {
        assertFalse(drawerOpen());
        tap(R.id.imv_menu);
        assertTrue(drawerOpen());
    }

    @Test
    public void drawerShareOpensChooserWithStoreLink() {
        tap(R.id.layout_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the store page link built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerRateShowsRateDialog() {
        tap(R.id.layout_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void drawerFeedbackSendsMailOrShowsError() {
        // Clears activities started earlier, so the next read returns the mail intent from this
        // tap.
        shadowOf(activity).clearNextStartedActivities();
        tap(R.id.layout_feedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // No mail app installed: startActivity throws and the row shows "Error".
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.layout_feedback);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationPermissionAskedAndBothOutcomesGoOn() {
        // Denied runs first, then granted. The startMain call at the end of each pass gives the
        // next pass a fresh activity with its own pending request.
        int[] outcomes = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        for (int outcome : outcomes) {
            // This is the request MainActivity made while starting. The test only answers it.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertNotNull(request);
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            if (outcome == PackageManager.PERMISSION_GRANTED) {
                // Granting through the shadow before the callback keeps later permission checks in
                // line with the answer passed to onRequestPermissionsResult.
                shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{outcome});
            idle();
            // Neither answer closes the screen or puts a dialog in front of it.
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            assertNull(ShadowDialog.getLatestDialog());
            // Reaching the settings tab shows the screen still navigates after either answer.
            tap(R.id.settingFragment);
            assertEquals(R.id.settingFragment, nav.getCurrentDestination().getId());
            startMain();
        }
    }
}
