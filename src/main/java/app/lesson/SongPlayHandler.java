package app.lesson;

import android.content.Intent;

import ads.callback.AdCallback;
import app.model.Song;

import com.zalrino.dogtranslate.ui.song.PlaySongActivity;

/**
 * Ad callback that opens PlaySongActivity for one song. Play and replay both lead to the same
 * screen with the song's position, and stop does nothing.
 */
public final class SongPlayHandler extends AdCallback {
    public final SongFragment fragment;
    public final Song song;

    @Override
        public final void onPlay() {
            // The activity starts only while fragment.y() holds; otherwise the event is dropped.
            if (fragment.y()) {
                Intent intent2 = new Intent(fragment.V(), PlaySongActivity.class);
                intent2.putExtra("position", song.position);
                intent2.putExtra("from_screen", 2);
                fragment.startActivity(intent2);
            }
        }

    @Override
        public final void onReplay() {
            if (fragment.y()) {
                Intent intent2 = new Intent(fragment.V(), PlaySongActivity.class);
                intent2.putExtra("position", song.position);
                intent2.putExtra("from_screen", 2);
                fragment.startActivity(intent2);
            }
        }

    @Override
        public final void onStop() {
        }

    public SongPlayHandler(SongFragment fragment, Song song) {
        super();
        this.fragment = fragment;
        this.song = song;
    }
}
