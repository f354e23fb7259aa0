package com.zalrino.dogtranslate.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.catalog.CatalogData;
import app.model.Song;

import com.zalrino.dogtranslate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // TEMP-CONFIG until MyApplication compiles
public class SongTest {

    private PlaySongActivity openPlayer(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaySongActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("from_screen", 1);
        ActivityController<PlaySongActivity> controller = Robolectric.buildActivity(PlaySongActivity.class, intent).setup();
        return controller.get();
    }

    private void tap(PlaySongActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private String title(PlaySongActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_audio_name_full)).getText().toString();
    }

    private String playerUri(PlaySongActivity activity) {
        return activity.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playerOpensTheChosenSongAndStopsAtTheEnds() {
        Song song3 = (Song) CatalogData.getDefaultSounds().get(3);
        PlaySongActivity activity = openPlayer(3);
        assertEquals(song3.name, title(activity));
        assertEquals(song3.path, playerUri(activity));

        tap(activity, R.id.btn_prev);
        tap(activity, R.id.btn_prev);
        tap(activity, R.id.btn_prev);
        assertEquals("Baby Shark For Dog", title(activity));
        assertFalse(activity.findViewById(R.id.btn_prev).getAlpha() == 1.0f);
        tap(activity, R.id.btn_prev);
        assertEquals(0, activity.position);
        assertEquals("Baby Shark For Dog", title(activity));

        PlaySongActivity last = openPlayer(10);
        tap(last, R.id.btn_next);
        Song song11 = (Song) CatalogData.getDefaultSounds().get(11);
        assertEquals(song11.name, title(last));
        assertEquals(song11.path, playerUri(last));
        assertTrue(last.findViewById(R.id.btn_next).getAlpha() < 1.0f);
        tap(last, R.id.btn_next);
        assertEquals(11, last.position);
        assertEquals(song11.name, title(last));
        tap(last, R.id.btn_prev);
        assertEquals(10, last.position);
    }
}
