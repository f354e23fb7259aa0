package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.song.PlaySongActivity;

/**
 * Survey song tile: opens the song player on the first song of the song list.
 */
public final class OpenSongClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenSongClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, PlaySongActivity.class));
    }
}
