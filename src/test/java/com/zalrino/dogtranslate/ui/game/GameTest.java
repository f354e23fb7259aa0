/*
 * Robolectric tests for the Game tab of the main screen: switching its three pager pages from the
 * tab labels, the whistle slider and tone, the clicker sound and its lesson dialog, and the two
 * lesson activities reached from the info buttons. openGame builds MainActivity, selects the Game
 * item in the bottom navigation and takes the GameFragment from the nav host, storing both in
 * fields that the page, prefs and nextStarted helpers read, so it must run before them. Idles of
 * 600 ms on the main looper let navigation, pager scrolls and dialogs settle between steps. One
 * test drives the ZenTone generator directly to check frequency limits and the zero-duration case.
 */
package com.zalrino.dogtranslate.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.lesson.ClickerFragment;
import app.lesson.LessonSelectDialog;
import app.lesson.WhistleFragment;
import app.lesson.WhistleLessonDialog;

import com.github.prirelin.zentone.ZenTone;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.FragmentGameBinding;
import com.zalrino.dogtranslate.di.AppInjector;
import com.zalrino.dogtranslate.ui.lessonclick.LessonClickActivity;
import com.zalrino.dogtranslate.ui.lessonwhistle.LessonWhistleActivity;
import com.zalrino.dogtranslate.ui.main.MainActivity;

import lesson.ChallengeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Game tab (J19-J22): tabs, whistle, clicker, clicker and whistle lessons. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The controller for the main screen; prefs() and nextStarted() both go through its activity.
     */
    private ActivityController<MainActivity> host;
    /**
     * Null until openGame runs; tearDown checks it so tests that never open the tab skip cleanup.
     */
    private GameFragment game;

    /** Main screen, then its Game tab in the bottom navigation. */
    private FragmentGameBinding openGame() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        BottomNavigationView nav = host.get().findViewById(R.id.activity_main_bottom_navigation_view);
        // Selecting the bottom item navigates to the game destination, and the idle lets that
        // fragment transaction commit.
        nav.setSelectedItemId(R.id.gameFragment);
        idle();
        NavHostFragment navHost = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The nav host's primary navigation fragment is its current destination, which here is the
        // GameFragment.
        game = (GameFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        return (FragmentGameBinding) game.binding;
    }

    /**
     * Returns null when the pager has not yet created the page at that position.
     */
    private Fragment page(int position) {
        // FragmentStateAdapter tags its pages "f" + item id (= position here).
        return game.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static void idle() {
        // 600 ms is enough in these tests for pager scrolls and posted tasks to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private AppSharedPreferences prefs() {
        // Reads the app's preferences through the injector, as the fragments save them.
        return AppInjector.preferences(host.get());
    }

    private Intent nextStarted() {
        // Each call takes one started intent from the shadow's queue.
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // Releases the whistle's player so playback from one test does not run on into the next.
        if (game != null && page(0) instanceof WhistleFragment && ((WhistleFragment) page(0)).player != null) {
            ((WhistleFragment) page(0)).player.release();
        }
    }

    @Test
    public void tabsMoveThePager() {
        FragmentGameBinding b = openGame();
        // The tab opens on page 0 with the whistle label selected.
        assertEquals(0, b.viewPager.getCurrentItem());
        assertTrue(b.tvWhistle.isSelected());
        assertTrue(page(0) instanceof WhistleFragment);

        b.tvClicker.performClick();
        idle();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(b.tvClicker.isSelected());
        assertFalse(b.tvWhistle.isSelected());
        // isResumed shows that the pager moved the lifecycle to the page now in view.
        assertTrue(page(1) instanceof ClickerFragment && page(1).isResumed());

        b.tvChallenge.performClick();
        idle();
        assertEquals(2, b.viewPager.getCurrentItem());
        assertTrue(b.tvChallenge.isSelected());
        assertTrue(page(2) instanceof ChallengeFragment && page(2).isResumed());

        b.tvWhistle.performClick();
        idle();
        assertEquals(0, b.viewPager.getCurrentItem());
        assertTrue(b.tvWhistle.isSelected());
    }

    @Test
    public void whistleSliderShowsAndSavesTheFrequency() {
        openGame();
        WhistleFragment whistle = (WhistleFragment) page(0);
        // Before the slider moves, the label shows the 10000 Hz starting value.
        assertEquals("10000 Hz", whistle.binding.tvFrequency.getText().toString());

        // The value is cut to whole hertz.
        whistle.binding.slider.setValue(440.7f);
        assertEquals("440 Hz", whistle.binding.tvFrequency.getText().toString());
        // The value is saved under KEY_FREQUENCY; the -1 default would show that nothing was
        // written.
        assertEquals(440, prefs().getInt("KEY_FREQUENCY", -1));

        whistle.binding.slider.setValue(18000f);
        assertEquals("18000 Hz", whistle.binding.tvFrequency.getText().toString());
        assertEquals(18000, prefs().getInt("KEY_FREQUENCY", -1));
    }

    @Test
    public void whistleToggleStartsAndStopsTheTone() throws InterruptedException {
        openGame();
        WhistleFragment whistle = (WhistleFragment) page(0);
        // The frequency is set before playing so the tone is generated at it.
        whistle.binding.slider.setValue(441f);
        // Synchronized because the listener is called from the audio writer while the test thread
        // polls the list.
        List<byte[]> written = Collections.synchronizedList(new ArrayList<>());
        // A one-element array lets the lambda record which track was written to.
        AudioTrack[] played = new AudioTrack[1];
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
            played[0] = track;
            // A copy keeps the bytes as they were at the moment of writing.
            written.add(data.clone());
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            whistle.binding.imvPlay.performClick();
            assertTrue(whistle.player.isPlaying());
            // Polls for up to 500 × 10 ms = 5 s for the first buffer; if none arrives, get(0)
            // fails the test.
            for (int i = 0; i < 500 && written.isEmpty(); i++) {
                Thread.sleep(10);
            }
            // 441 Hz at 44100 samples/s: 100 samples a period, crest at sample 25, trough at 75.
            byte[] tone = written.get(0);
            // Near full scale: above 32000 out of the 16-bit maximum of 32767.
            assertTrue(sample(tone, 25) > 32000);
            assertTrue(sample(tone, 75) < -32000);

            whistle.binding.imvPlay.performClick();
            assertFalse(whistle.player.isPlaying());
            // The writer has ended and stopped the track before the toggle returns.
            assertEquals(AudioTrack.PLAYSTATE_STOPPED, played[0].getPlayState());
        } finally {
            // The listener is static in the shadow, so it is removed even when an assertion fails.
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    private static int sample(byte[] pcm16, int index) {
        // The samples are little-endian 16-bit: the high byte is shifted up, the low byte is
        // masked to stop sign extension, and the cast to short restores the sign; bytes 0xFF, 0x7F
        // give 0x7FFF = 32767.
        return (short) ((pcm16[2 * index + 1] << 8) | (pcm16[2 * index] & 0xFF));
    }

    @Test
    public void toneFrequencyIsKeptInRangeAndSilenceIsNotPlayed() {
        ZenTone tone = new ZenTone(44100, 2, 4);
        float[] asked = new float[1];
        try {
            // A 50 Hz request reaches the generator raised to 100 Hz, the lower limit.
            tone.play(50f, 100, (rate, frequency) -> { asked[0] = frequency; return new byte[2]; });
            assertEquals(100f, asked[0], 0f);
            tone.stop();
            // A 30000 Hz request is capped at 22050 Hz, half of the 44100 sample rate.
            tone.play(30000f, 100, (rate, frequency) -> { asked[0] = frequency; return new byte[2]; });
            assertEquals(22050f, asked[0], 0f);
            tone.stop();
            asked[0] = 0f;
            // With a duration of 0 the generator is never asked for data and nothing plays.
            tone.play(440f, 0, (rate, frequency) -> { asked[0] = frequency; return new byte[2]; });
            assertEquals(0f, asked[0], 0f);
            assertFalse(tone.isPlaying());
        } finally {
            tone.release();
        }
    }

    @Test
    public void clickerPlaysTheChosenSound() {
        FragmentGameBinding b = openGame();
        b.tvClicker.performClick();
        idle();
        ClickerFragment clicker = (ClickerFragment) page(1);
        // First visit: the lesson dialog opens by itself.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof LessonSelectDialog && first.isShowing());
        first.dismiss();

        clicker.binding.imvClicker.performClick();
        // The default sound plays the click1_1 raw resource and starts at once.
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.click1_1), clicker.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(clicker.player.getPlayWhenReady());

        clicker.binding.layoutSound.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly, as a tap on the second sound would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sound_2));
        assertEquals(host.get().getString(R.string.game_sound_2), clicker.binding.tvNameSound.getText().toString());
        // The idle lets the sound change settle before the next click.
        idle();
        clicker.binding.imvClicker.performClick();
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.click2_2), clicker.player.getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void clickerInfoOpensLessonTwo() {
        FragmentGameBinding b = openGame();
        // Setting the first-click flag before the tab opens stops the dialog from opening by
        // itself.
        prefs().putBoolean("translate.dog.meaning.KEY_SHOW_DIALOG_FIRST_CLICK", true);
        b.tvClicker.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof LessonSelectDialog);
        ((ClickerFragment) page(1)).binding.imvInfo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LessonSelectDialog);
        // The lesson 2 row closes the dialog and starts LessonClickActivity with lesson_click set
        // to 2.
        dialog.findViewById(R.id.layout_lesson_2).performClick();
        assertFalse(dialog.isShowing());

        Intent intent = nextStarted();
        assertEquals(LessonClickActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("lesson_click", 0));
        // Built from that intent, the lesson screen shows the texts for lesson 2.
        LessonClickActivity lesson = Robolectric.buildActivity(LessonClickActivity.class, intent).setup().get();
        assertEquals(lesson.getString(R.string.lesson_2), ((TextView) lesson.findViewById(R.id.tv_lesson)).getText().toString());
        assertEquals(lesson.getString(R.string.clicker_training_practice), ((TextView) lesson.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(lesson.getString(R.string.content_lesson_click_2), ((TextView) lesson.findViewById(R.id.tv_content)).getText().toString());
        lesson.findViewById(R.id.imv_close).performClick();
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void whistleLessonPagesMoveWithNextAndCloseLeaves() {
        openGame();
        ((WhistleFragment) page(0)).binding.imvInfo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WhistleLessonDialog);
        // The lesson row of the whistle dialog starts LessonWhistleActivity.
        dialog.findViewById(R.id.layout_lesson).performClick();

        Intent intent = nextStarted();
        assertEquals(LessonWhistleActivity.class.getName(), intent.getComponent().getClassName());
        LessonWhistleActivity lesson = Robolectric.buildActivity(LessonWhistleActivity.class, intent).setup().get();
        ViewPager2 pager = lesson.findViewById(R.id.vp_lesson);
        // The whistle lesson has 8 pages and opens on the first.
        assertEquals(8, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // Next moves the pager one page; the idle lets the scroll finish.
        lesson.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());

        // Close finishes the lesson activity.
        lesson.findViewById(R.id.imv_close).performClick();
        assertTrue(lesson.isFinishing());
    }
}
