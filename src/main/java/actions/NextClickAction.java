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
public final class NextClickAction extends Lambda implements Function1<View, Unit> {
    public final PlaySongActivity activity;

    public NextClickAction(PlaySongActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        if (activity.fromScreen == 1) {
            activity.showSong(CatalogData.findDefaultSoundById(activity.position + 1));
        } else {
            activity.showSong(CatalogData.findSoundById(activity, activity.position + 1));
        }
        return Unit.INSTANCE;
    }
}
