/*
 * Robolectric tests drive the translate tab of MainActivity, RecordActivity with its recording and
 * translate fragments, and the DetailTranslateActivity, DialogTranslate, result-dialog and
 * HumanToDogTranslateActivity screens. idle advances the main looper's clock, click clicks and
 * then idles 600 ms, startRecord builds a RecordActivity with the key_is_person extra, and current
 * returns the navigation fragment it shows. Because the recording timer runs in real time, record
 * sleeps the thread between two mic taps and returns the counted seconds. Tests share state
 * through the MediaPlayer shadow set in setUp, DataInfo's saved sound id, ShadowDialog's latest
 * dialog and the app preferences.
 */
package com.zalrino.dogtranslate.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.RatingDialog;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding;
import com.zalrino.dogtranslate.extension.ActivityExtensionsKt;
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity;
import com.zalrino.dogtranslate.ui.record.DialogTranslate;
import com.zalrino.dogtranslate.ui.record.HumanToDogTranslateActivity;
import com.zalrino.dogtranslate.databinding.HumanToDogBinding;
import com.zalrino.dogtranslate.ui.premium.PremiumActivity;
import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.record.RecordActivity;
import com.zalrino.dogtranslate.ui.recording.RecordingFragment;
import com.zalrino.dogtranslate.utils.CompanionClass;
import com.zalrino.dogtranslate.utils.DataInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Translate tab, recording (a real-time java.util.Timer), dog -> human and human -> dog results. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Before
    public void setUp() {
        // The sounds are placeholder WAVs: tell the MediaPlayer shadow they last 1 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Advances the main looper's clock by ms and runs each task that falls due within that span,
     * such as delayed posts and per-second count updates.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View v) {
        // View.performClick returns false when no click listener ran, so this assertion also fails
        // for a view without one.
        assertTrue(v.performClick());
        idle(600); // past the 500 ms single-click lock
    }

    private static RecordActivity startRecord(boolean isPerson) {
        // The option tiles send true from ctDog and false from ctPerson; the dog-to-human tests
        // pass true and the human-to-dog tests pass false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra("key_is_person", isPerson);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        // Runs the tasks that setup queued on the main looper before the caller looks up the
        // current fragment.
        idle(100);
        return activity;
    }

    private static Fragment current(RecordActivity activity) {
        // Goes through the record layout's navigation host to its primary navigation fragment,
        // which the Navigation library keeps set to the destination being shown.
        return activity.getSupportFragmentManager().findFragmentById(translate.dog.meaning.R.id.nav_host_fragment_record)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the mic, lets the real-time recording timer tick for about ms, taps the mic again. */
    private static int record(RecordActivity activity, long ms) throws InterruptedException {
        RecordingFragment recording = (RecordingFragment) current(activity);
        View mic = recording.getView().findViewById(R.id.imMic);
        // The first tap starts recording; isRecording and the stop icon on the mic confirm it.
        click(mic);
        assertTrue(recording.isRecording);
        assertEquals(translate.dog.meaning.R.drawable.ic_stop, shadowOf(((android.widget.ImageView) mic).getDrawable()).getCreatedFromResId());
        // The timer runs on its own thread against the wall clock, so the test sleeps instead of
        // advancing the looper clock; idle(10) then runs main-looper work queued meanwhile before
        // the count is read.
        Thread.sleep(ms);
        idle(10);
        int seconds = recording.elapsedSeconds;
        assertTrue(seconds > 0);
        // The label form is 00:SS with a zero-padded count, so a count of 1 shows 00:01; counts of
        // 60 or more would not match this minute-less form.
        assertEquals(String.format("00:%02d", seconds), ((TextView) recording.getView().findViewById(R.id.tvCountTime)).getText().toString());
        // The second tap ends recording; callers read the resulting dialog or fragment afterwards.
        click(mic);
        return seconds;
    }

    @Test
    public void optionTiles_offlineToast_onlineOpensRecordWithDirection() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the main activity finish its start-up, and clearing the started-activity
        // queue drops whatever it launched, so later getNextStartedActivity calls see only tile
        // clicks.
        idle(400);
        shadowOf(host).clearNextStartedActivities();
        ((BottomNavigationView) host.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.optionTranslateFragment);
        idle(400);
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(fragment instanceof OptionTranslateFragment);
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept to be restored later; a null active network makes the
        // tile click count as offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        click(fragment.getView().findViewById(R.id.ctPerson));
        assertEquals(host.getString(R.string.please_connect), ShadowToast.getTextOfLatestToast());
        // While offline, the click only shows the please-connect toast and starts nothing.
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        click(fragment.getView().findViewById(R.id.ctDog));
        Intent dog = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), dog.getComponent().getClassName());
        assertTrue(dog.getBooleanExtra("key_is_person", false));
        click(fragment.getView().findViewById(R.id.ctPerson));
        assertEquals(false, shadowOf(host).getNextStartedActivity().getBooleanExtra("key_is_person", true));
    }

    @Test
    public void record_menuAndBackLeave() {
        RecordActivity menu = startRecord(true);
        // The menu icon on the recording screen finishes the activity, and so does back on a fresh
        // one.
        click(current(menu).getView().findViewById(R.id.imv_menu));
        assertTrue(menu.isFinishing());

        RecordActivity back = startRecord(true);
        back.onBackPressed();
        idle(10);
        assertTrue(back.isFinishing());
    }

    @Test
    public void dogToHuman_statusDialog_closeOffersRating() throws InterruptedException {
        RecordActivity activity = startRecord(true);
        // 1100 ms of real time leaves room for at least one counted second, which record asserts.
        record(activity, 1100);
        Dialog status = ShadowDialog.getLatestDialog();
        String text = ((TextView) status.findViewById(R.id.tvResult)).getText().toString();
        List<String> statuses = new ArrayList<>();
        // Maps each dog result entry's content resource to its text, so the test passes whichever
        // entry the screen picked.
        CompanionClass.Companion.getResultDogData().forEach(s -> statuses.add(activity.getString(s.getContent())));
        assertTrue(text, statuses.contains(text));
        assertTrue(status.isShowing());

        // Closing the status dialog hides it and shows a RatingDialog, which then becomes
        // ShadowDialog's latest dialog.
        status.findViewById(R.id.btnClose).performClick();
        idle(10);
        assertTrue(!status.isShowing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());
        // A dismiss listener registered while it shows waits for the dismissal, as the screen does.
        boolean[] heard = new boolean[1];
        rating.setOnDismissListener(d -> heard[0] = true);
        idle(10);
        // The activity stays open while the rating dialog shows; dismissing it finishes the
        // activity, after the listener set above has seen the dismissal.
        assertTrue(!activity.isFinishing());
        rating.dismiss();
        idle(10);
        assertTrue(heard[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void humanToDog_playsNewDogSoundForRecordedSeconds_thenRating() throws InterruptedException {
        // Saving the first dog sound makes it the previous pick, so the new pick must differ from
        // it; the fragment then saves its own pick as the new id.
        DataInfo.INSTANCE.saveId(CompanionClass.Companion.getDataDog().get(0).getAudio());
        RecordActivity activity = startRecord(false);
        int seconds = record(activity, 1100);
        TranslateFragment fragment = (TranslateFragment) current(activity);
        // The result's play length equals the recorded seconds, and the player's source is the
        // picked sound's raw resource id.
        assertEquals(seconds, fragment.duration);
        int sound = fragment.selectedSongId;
        assertNotEquals(CompanionClass.Companion.getDataDog().get(0).getAudio(), sound);
        assertEquals(sound, DataInfo.INSTANCE.getSavedId());
        assertEquals(sound, shadowOf(fragment.mediaPlayer).getSourceResId());

        // Play hides the play button and shows pause; with the 1 s media info from setUp, the
        // count reads 00:01 after 1000 ms and no rating dialog has appeared yet.
        click(fragment.binding.imPlay);
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals(View.GONE, fragment.binding.imPlay.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.imPause.getVisibility());
        idle(1000);
        assertEquals("00:01", fragment.binding.tvCountTime.getText().toString());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof RatingDialog));
        // After a further seconds × 1000 ms the count has stopped at the recorded length, playback
        // has ended, the play button is back and only now has the rating dialog been shown.
        idle(seconds * 1000L);
        assertEquals(String.format("00:%02d", seconds), fragment.binding.tvCountTime.getText().toString());
        assertTrue(!fragment.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, fragment.binding.imPlay.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void humanToDog_replayOtherSoundRecordAgainClose() throws InterruptedException {
        RecordActivity activity = startRecord(false);
        // Even a 100 ms recording must give a count above zero, since record asserts it.
        record(activity, 100);
        TranslateFragment fragment = (TranslateFragment) current(activity);
        int first = fragment.selectedSongId;

        // imCat picks a sound other than the first, loads it into the player and saves it as the
        // id; a second tap keeps the same pick.
        click(fragment.binding.imCat);
        int other = fragment.randomSound;
        assertNotEquals(first, other);
        assertEquals(other, shadowOf(fragment.mediaPlayer).getSourceResId());
        assertEquals(other, DataInfo.INSTANCE.getSavedId());
        click(fragment.binding.imCat); // the other sound is picked once
        assertEquals(other, (int) fragment.randomSound);

        // imDog loads the first sound again.
        click(fragment.binding.imDog);
        assertEquals(first, shadowOf(fragment.mediaPlayer).getSourceResId());

        // imvMenu returns to the recording screen inside the same activity, and back from there
        // finishes it; on a second result, imHome finishes the activity directly.
        click(fragment.binding.imvMenu);
        assertTrue(current(activity) instanceof RecordingFragment);
        activity.onBackPressed();
        idle(10);
        assertTrue(activity.isFinishing());

        RecordActivity second = startRecord(false);
        record(second, 100);
        click(((TranslateFragment) current(second)).binding.imHome);
        assertTrue(second.isFinishing());
    }

    @Test
    public void otherVersionScreens_detailTranslate_dialogTranslate_resultDialog() {
        // time_record is set to 1; after 1000 ms of playback the count reads 00:01 and the player
        // has stopped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailTranslateActivity.class).putExtra("time_record", 1);
        DetailTranslateActivity detail = Robolectric.buildActivity(DetailTranslateActivity.class, intent).setup().get();
        ActivityDetailTranslateBinding b = (ActivityDetailTranslateBinding) detail.viewBinding;
        int first = detail.selectedIndex;
        // selectedIndex holds the raw resource id the player was loaded with, as this assertion
        // requires.
        assertEquals(first, shadowOf(detail.mediaPlayer).getSourceResId());
        click(b.imPlay);
        assertTrue(detail.mediaPlayer.isPlaying());
        idle(1000);
        assertEquals("00:01", b.tvCountTime.getText().toString());
        assertTrue(!detail.mediaPlayer.isPlaying());
        click(b.imCat);
        assertNotEquals(first, shadowOf(detail.mediaPlayer).getSourceResId());
        click(b.imDog);
        assertEquals(first, shadowOf(detail.mediaPlayer).getSourceResId());
        // A plain performClick is used, with no idle afterwards: imHome finishes the screen at
        // once.
        b.imHome.performClick();
        assertTrue(detail.isFinishing());

        // A bare AppCompatActivity hosts the dialogs, so no app screen is needed to show them.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] chosen = new boolean[1];
        // The callback receives true for ctDog, and choosing also dismisses the dialog.
        DialogTranslate choice = new DialogTranslate(host, host, isDog -> chosen[0] = isDog);
        choice.show();
        choice.findViewById(R.id.ctDog).performClick();
        assertTrue(chosen[0] && !choice.isShowing());

        // The lambda fills the dialog's result text; returning kotlin.Unit.INSTANCE satisfies the
        // Kotlin function type when called from Java.
        androidx.appcompat.app.AlertDialog result = ActivityExtensionsKt.createTranslateResultDialog(host, d -> {
            d.getTvResult().setText(R.string.content_translate_1);
            return kotlin.Unit.INSTANCE;
        });
        result.show();
        assertEquals(host.getString(R.string.content_translate_1),
                ((TextView) result.findViewById(R.id.tvResult)).getText().toString());
    }

    @Test
    public void humanToDogActivity_closeOpensPremiumFirstTime() {
        HumanToDogTranslateActivity screen = Robolectric.buildActivity(HumanToDogTranslateActivity.class).setup().get();
        HumanToDogBinding b = (HumanToDogBinding) screen.viewBinding;
        // adShown must be true once 1000 ms have passed on the main looper.
        idle(1000);
        assertTrue(screen.adShown);
        // On first use, closing finishes the screen and starts PremiumActivity.
        b.closeButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(PremiumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Shown once already: only every tenth use (COUNT_USING_APP_FUNCTION % 10 == 0) shows it again.
        prefs.AppPrefs.getPreferences().edit().putInt("COUNT_USING_APP_FUNCTION", 3).commit();
        HumanToDogTranslateActivity again = Robolectric.buildActivity(HumanToDogTranslateActivity.class).setup().get();
        // With the count at 3, back finishes the screen and starts nothing.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
