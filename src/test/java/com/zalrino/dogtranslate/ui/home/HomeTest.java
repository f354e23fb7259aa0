/*
 * Drives the home screen's dog and cat sound grids under Robolectric, hosting HomeFragment in a
 * bare AppCompatActivity. Tiles are clicked through the grid's view holders, and each outcome is
 * read from the player in AppViewModel, the latest toast or dialog, the ad badge, or the lock
 * lists in DataInfo, which hold tile positions as text. The last two tests start
 * DetailSoundActivity directly with a SoundData extra and check its play toggle, volume bar and
 * back button.
 */
package com.zalrino.dogtranslate.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.data.model.DogModel;
import com.zalrino.dogtranslate.ui.detailsound.DetailSoundActivity;
import com.zalrino.dogtranslate.utils.CompanionClass;
import com.zalrino.dogtranslate.utils.DataInfo;
import com.zalrino.dogtranslate.viewmodel.AppViewModel;
import com.zalrino.proxads.adsv3.ProxAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import model.SoundData;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppCompatActivity activity;

    @Before
    public void freshProcess() {
        // The catalogue lists are process-wide; a new process starts with every flag cleared.
        for (DogModel m : CompanionClass.Companion.getDataDog()) m.setShowAds(false);
        for (DogModel m : CompanionClass.Companion.getDataCat()) m.setShowAds(false);
        ProxAds.getInstance().clearAdsStorage();
        setOnline(true);
    }

    /**
     * Online installs a connected Wi-Fi NetworkInfo as the active network. Offline sets the active
     * network to null, which connectivity checks see as no connection.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, so posted
     * and delayed UI work happens on the test thread before the next line.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup() takes the host through create, start and resume. commitNow attaches the fragment at
     * once, and the 500 ms idle lets its posted work run before any tile is read.
     */
    private void openHome() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeFragment()).commitNow();
        idle(500);
    }

    private RecyclerView grid(int id) {
        return activity.findViewById(id);
    }

    private View tile(int gridId, int pos) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the assertion names the position rather than failing later on a null itemView.
        RecyclerView.ViewHolder h = grid(gridId).findViewHolderForAdapterPosition(pos);
        assertNotNull("tile " + pos, h);
        return h.itemView;
    }

    private boolean badge(int gridId, int pos) {
        // In these tests a visible tvAds view marks a tile as locked behind an ad.
        return tile(gridId, pos).findViewById(R.id.tvAds).getVisibility() == View.VISIBLE;
    }

    private SimpleExoPlayer player() {
        // ViewModelProvider on the activity gives the activity-scoped AppViewModel, the same
        // instance on every call for this activity.
        return new ViewModelProvider(activity).get(AppViewModel.class).getPlayer();
    }

    private void assertPlaying(int raw) {
        // Checks the queued clip by comparing its URI with the raw resource URI. A true
        // playWhenReady only shows that play was requested.
        assertEquals(RawResourceDataSource.buildRawResourceUri(raw),
                player().getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player().getPlayWhenReady());
    }

    @Test
    public void dogAndCatTabsListAllSounds() {
        openHome();
        assertEquals(110, grid(R.id.rcv_dog).getAdapter().getItemCount());
        assertEquals(62, grid(R.id.rcv_cat).getAdapter().getItemCount());
    }

    @Test
    public void unlockedTilePlaysAndPulsesUntilTheEnd() {
        openHome();
        assertFalse(badge(R.id.rcv_dog, 0));
        tile(R.id.rcv_dog, 0).performClick();
        RecyclerView g = grid(R.id.rcv_dog);
        // Lay the grid out now, before a draw pass (Robolectric's draw ends view animations at once).
        g.measure(View.MeasureSpec.makeMeasureSpec(g.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(g.getHeight(), View.MeasureSpec.EXACTLY));
        g.layout(g.getLeft(), g.getTop(), g.getRight(), g.getBottom());
        assertNotNull(tile(R.id.rcv_dog, 0).getAnimation());
        assertPlaying(R.raw.dog_curious_sniff);
        // The clip is played out by ExoPlayer's own thread.
        for (int i = 0; i < 50 && player().getPlaybackState() != Player.STATE_ENDED; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle(100);
        }
        // The loop stops after 50 rounds, about five seconds of real time, so a clip that never
        // ends fails here instead of hanging the test.
        assertEquals(Player.STATE_ENDED, player().getPlaybackState());
    }

    @Test
    public void lockedTileOfflineShowsToastAndPlaysNothing() {
        openHome();
        // Position 2 starts locked. Going offline before the tap means the ad flow cannot begin.
        assertTrue(badge(R.id.rcv_dog, 2));
        setOnline(false);
        tile(R.id.rcv_dog, 2).performClick();
        idle(100);
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(player().getCurrentMediaItem());
    }

    @Test
    public void lockedTileAfterAdPlaysAndStaysUnlocked() {
        openHome();
        // With the network on, tapping a locked tile opens a DownloadDialog. Its tv_download
        // button starts the ad, and the 3000 ms idle carries the flow through to playback.
        tile(R.id.rcv_dog, 2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog);
        dialog.findViewById(R.id.tv_download).performClick();
        idle(3000);
        assertPlaying(R.raw.dog_angry);
        assertFalse(badge(R.id.rcv_dog, 2));
        // The word-boundary regex checks whether 2 appears as a number of its own in the stored
        // text. "2,5" matches, but "12" or "25" does not, because there is no boundary inside a
        // number.
        assertFalse(DataInfo.INSTANCE.getListAdsDog().matches(".*\\b2\\b.*"));

        // A new process: the lists start clear and the stored lock list decides.
        freshProcess();
        openHome();
        assertFalse(badge(R.id.rcv_dog, 2));
        // Position 5 never had an ad watched, so it is still locked after the restart.
        assertTrue(badge(R.id.rcv_dog, 5));
    }

    @Test
    public void adStillLoadingPlaysButStaysLocked() {
        openHome();
        tile(R.id.rcv_cat, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
        // Up to the ad's close: the tile is unlocked and the next ad is loading.
        for (int i = 0; i < 100 && DataInfo.INSTANCE.getListAdsCat().matches(".*\\b2\\b.*"); i++) {
            // Runs one queued task at a time so the test can stop right after 2 leaves the list
            // instead of draining every pending task. The loop is capped at 100 tasks.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(DataInfo.INSTANCE.getListAdsCat().matches(".*\\b2\\b.*"));
        tile(R.id.rcv_cat, 5).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
        idle(1000);
        // The expected clip is taken from catalogue entry 5, the tile at grid position 5.
        assertPlaying(CompanionClass.Companion.getDataCat().get(5).getAudio());
        assertTrue(badge(R.id.rcv_cat, 5));
        assertTrue(DataInfo.INSTANCE.getListAdsCat().matches(".*\\b5\\b.*"));
    }

    private DetailSoundActivity openDetail() {
        // Starts DetailSoundActivity as a caller would, passing a SoundData for the angry clip
        // under the "data_sound" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailSoundActivity.class)
                .putExtra("data_sound", new SoundData(R.raw.dog_angry, R.string.angry, R.drawable.ic_dog_angry));
        return Robolectric.buildActivity(DetailSoundActivity.class, intent).setup().get();
    }

    private static int icon(Activity a) {
        // Returns the resource id the play button's drawable was created from, so the icon can be
        // compared as an id.
        return shadowOf(((ImageView) a.findViewById(R.id.play_button)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailSoundPlaysStopsAndSetsTheVolume() {
        DetailSoundActivity a = openDetail();
        assertEquals("Angry", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.dog_angry),
                a.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertTrue(a.isPlaying());
        assertEquals(2131231313, icon(a));
        a.findViewById(R.id.play_button).performClick();
        assertFalse(a.isPlaying());
        assertEquals(2131231310, icon(a));

        SeekBar bar = a.findViewById(R.id.volume_seek_bar);
        // The listener is called directly with fromUser true. Progress 3 sets STREAM_MUSIC to 3,
        // so the bar's progress maps one-to-one onto the stream volume.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        assertEquals(3, ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void detailSoundBackOpensPremiumTheFirstTimeOnly() {
        // Both activities run in the same test, so whatever records the first back press is still
        // present for the second.
        DetailSoundActivity first = openDetail();
        first.findViewById(R.id.back_button).performClick();
        assertEquals("com.zalrino.dogtranslate.ui.premium.PremiumActivity",
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        DetailSoundActivity second = openDetail();
        second.findViewById(R.id.back_button).performClick();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(second.isFinishing());
    }
}
