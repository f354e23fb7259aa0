package actions;

import android.view.View;

import app.catalog.CatalogData;

import com.zalrino.dogtranslate.ui.song.PlaySongActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Player next button: shows the song at position + 1 of the catalogue the player was opened
 * from (fromScreen 1 = the default songs, otherwise the sound tracks).
 */
public final class NextClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PlaySongActivity activity;

    public NextClickAction(PlaySongActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        // The button is only dimmed at the ends (the click guard enables it again), so the move
        // happens only while the target is inside the list.
        if (activity.fromScreen == 1) {
            if (activity.position < CatalogData.getDefaultSounds().size() - 1) {
                activity.showSong(CatalogData.findDefaultSoundById(activity.position + 1));
            }
        } else if (activity.position < CatalogData.getSounds(activity).size() - 1) {
            activity.showSong(CatalogData.findSoundById(activity, activity.position + 1));
        }
        return Unit.INSTANCE;
    }
}
