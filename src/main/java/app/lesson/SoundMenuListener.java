/*
 * Applies a choice from the clicker's sound popup. The chosen item's title becomes the sound
 * label, and its id selects one of three raw clips for ClickerFragment's next tap.
 */
package app.lesson;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zalrino.dogtranslate.databinding.FragmentClickerBinding;

import kotlin.jvm.internal.Intrinsics;

import translate.dog.meaning.R;

public final class SoundMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ClickerFragment fragment;

    @Override
        public final boolean onMenuItemClick(MenuItem menuItem) {
            // Writes straight into the fragment's soundResId, which the clicker tap reads when it
            // fires.
            ClickerFragment clickerFragment = fragment;
            Intrinsics.checkNotNullParameter(clickerFragment, "this$0");
            ((FragmentClickerBinding) clickerFragment.binding).tvNameSound.setText(menuItem.getTitle());
            // sound_1, sound_2 and sound_3 map to click1_1, click2_2 and click3_3. Any other id
            // leaves soundResId as it was, although the label has already changed.
            switch (menuItem.getItemId()) {
                case translate.dog.meaning.R.id.sound_1:
                    clickerFragment.soundResId = R.raw.click1_1;
            break;
        case translate.dog.meaning.R.id.sound_2:
            clickerFragment.soundResId = R.raw.click2_2;
            break;
        case translate.dog.meaning.R.id.sound_3:
            clickerFragment.soundResId = R.raw.click3_3;
            break;
    }
            // Returning true marks the click as handled.
            return true;
        }

    public SoundMenuListener(ClickerFragment fragment) {
        this.fragment = fragment;
    }
}
