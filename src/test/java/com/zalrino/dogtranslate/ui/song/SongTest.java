/*
 * Tests the song list and the song player screen. openSongTab starts MainActivity, switches to the
 * Song tab and lays out the list by hand, and favourites reads the starred song paths the app
 * saves in shared preferences. Rows are checked against CatalogData's default sounds. The first
 * test covers stars that must survive a new main screen; the second covers the online check, the
 * ad dialog and the PlaySongActivity that follows.
 */
package com.zalrino.dogtranslate.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogData;
import model.Song;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SongTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the main screen as the app does and taps the Song tab of the bottom navigation. */
    private static RecyclerView openSongTab() {
        // Each call builds a new MainActivity. The first test uses the second call as a restart
        // that must read the saved stars back.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.songFragment).performClick();
        idle(600);
        RecyclerView list = main.findViewById(R.id.rcv_song);
        // Measuring with unspecified specs and laying out at 480 by 2000 px gives the list room to
        // bind rows, so view holders exist for the positions the tests read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static ImageView star(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imv_favorite);
    }

    private static Set<String> favourites() {
        // Returns null if nothing was ever starred. The tests read it only after a star has been
        // set.
        return RuntimeEnvironment.getApplication().getSharedPreferences("DOG_TRANSLATE", 0).getStringSet("KEY_PATH", null);
    }

    @Test
    public void songListShowsTwelveSongsAndTheStarPersists() {
        RecyclerView list = openSongTab();
        assertEquals(12, list.getAdapter().getItemCount());
        Song first = (Song) CatalogData.getDefaultSounds().get(0);
        Song second = (Song) CatalogData.getDefaultSounds().get(1);
        assertEquals(first.name, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_song)).getText().toString());

        // Each star tap gets 600 ms so the save and the icon change run before the next read.
        star(list, 0).performClick();
        idle(600);
        star(list, 1).performClick();
        idle(600);
        assertTrue(favourites().contains(first.path));
        assertTrue(favourites().contains(second.path));

        // A new main screen (as after a restart) reads the stars back; a second tap removes one.
        RecyclerView again = openSongTab();
        // Row 0 shows the selected star, and row 2, never starred, shows the default one.
        assertEquals(R.drawable.ic_start_selected, shadowOf(star(again, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_start_default, shadowOf(star(again, 2).getDrawable()).getCreatedFromResId());
        star(again, 0).performClick();
        idle(600);
        // Unstarring row 0 removes only its path; row 1's path stays in the set.
        assertFalse(favourites().contains(first.path));
        assertTrue(favourites().contains(second.path));
        assertEquals(R.drawable.ic_start_default, shadowOf(star(again, 0).getDrawable()).getCreatedFromResId());
    }

    private static String title(PlaySongActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_audio_name_full)).getText().toString();
    }

    private static String playerUri(PlaySongActivity activity) {
        return activity.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private static void tap(PlaySongActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(600);
    }

    @Test
    public void openingSongThreePlaysItAndNextPrevStopAtTheEnds() throws InterruptedException {
        RecyclerView list = openSongTab();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later. Setting it to null makes the
        // app treat the device as offline.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(600);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_connect), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        Thread.sleep(600); // the adapter's click guard compares wall-clock times
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(100);
        // When online, the tap opens the ad dialog. Its tv_download button leads to
        // PlaySongActivity being started, and that intent is read from the application's queue.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_download).performClick();
        idle(1000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlaySongActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is fed to a real PlaySongActivity, so its extras decide the song,
        // here catalogue entry 3.
        PlaySongActivity player = Robolectric.buildActivity(PlaySongActivity.class, intent).setup().get();
        Song song3 = (Song) CatalogData.getDefaultSounds().get(3);
        assertEquals(song3.name, title(player));
        assertEquals(song3.path, playerUri(player));

        // Starting from 3, three prev taps reach 0 and the fourth must leave the position there.
        // The lowered alpha marks prev as at the end.
        for (int i = 0; i < 4; i++) {
            tap(player, R.id.btn_prev);
        }
        assertEquals(0, player.position);
        assertEquals("Baby Shark For Dog", title(player));
        assertTrue(player.findViewById(R.id.btn_prev).getAlpha() < 1.0f);
        // From 0, eleven next taps reach the last index, 11, and the twelfth must not move past
        // it.
        for (int i = 0; i < 12; i++) {
            tap(player, R.id.btn_next);
        }
        Song last = (Song) CatalogData.getDefaultSounds().get(11);
        assertEquals(11, player.position);
        assertEquals(last.name, title(player));
        assertEquals(last.path, playerUri(player));
        assertTrue(player.findViewById(R.id.btn_next).getAlpha() < 1.0f);
        tap(player, R.id.imv_back);
        assertTrue(player.isFinishing());
    }
}
