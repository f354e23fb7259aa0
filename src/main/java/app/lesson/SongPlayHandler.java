/*
 * Reacts to the end of an ad shown before a song. Whether the ad closes or fails, it opens
 * PlaySongActivity at the song's position with from_screen set to 1, but only while the song
 * fragment is attached.
 */
package app.lesson;

import android.content.Intent;

import listeners.AdCallback;
import model.Song;

import com.zalrino.dogtranslate.ui.song.PlaySongActivity;
import com.zalrino.dogtranslate.ui.song.SongFragment;

public final class SongPlayHandler extends AdCallback {
    public final SongFragment fragment;
    public final Song song;

    @Override
        public final void onAdClosed() {
            // The activity starts only while fragment.isAdded() holds; otherwise the event is dropped.
            if (fragment.isAdded()) {
                Intent intent2 = new Intent(fragment.requireActivity(), PlaySongActivity.class);
                // position picks the song inside PlaySongActivity, and from_screen 1 marks the
                // song list as the caller.
                intent2.putExtra("position", song.position);
                intent2.putExtra("from_screen", 1);
                fragment.startActivity(intent2);
            }
        }

    /**
     * A failed ad opens the song just as a closed one does, so playback does not depend on the ad.
     */
    @Override
        public final void onAdFailed() {
            // Without this check, requireActivity would throw once the fragment has detached.
            if (fragment.isAdded()) {
                Intent intent2 = new Intent(fragment.requireActivity(), PlaySongActivity.class);
                intent2.putExtra("position", song.position);
                intent2.putExtra("from_screen", 1);
                fragment.startActivity(intent2);
            }
        }

    /**
     * Nothing is done while the ad is on screen; the song opens only from the close or failure
     * callbacks.
     */
    @Override
        public final void onAdShown() {
        }

    public SongPlayHandler(SongFragment fragment, Song song) {
        super();
        this.fragment = fragment;
        this.song = song;
    }
}
