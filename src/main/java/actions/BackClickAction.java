/*
 * Invoked with the clicked view, which it ignores, it finishes the held player activity and
 * returns Unit, as Function1 requires.
 */
package actions;

import android.view.View;

import com.zalrino.dogtranslate.ui.song.PlaySongActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Player back button: closes the player.
 */
public final class BackClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PlaySongActivity activity;

    public BackClickAction(PlaySongActivity activity) {
        // Arity 1 for Kotlin's Lambda base, matching Function1's single View parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
