/*
 * Switches the game screen to page 1 when its tab is tapped. It records the page in the fragment's
 * startPage, marks only tabOne as selected and moves the view pager to that page.
 */
package app.lesson;

import android.view.View;

import com.zalrino.dogtranslate.databinding.FragmentGameBinding;

import com.zalrino.dogtranslate.ui.game.GameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameTabOneListener implements View.OnClickListener {
    /**
     * The binding whose tabs are toggled; the pager itself is reached through the fragment's own
     * binding.
     */
    public final FragmentGameBinding binding;
    public final GameFragment fragment;

    /**
     * startPage is both read and written here, so it stays the single record of the current page
     * shared by all three tab listeners.
     */
    @Override
    public final void onClick(View view) {
        GameFragment gameFragment = fragment;
        FragmentGameBinding fragmentGameBinding = binding;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentGameBinding, "$this_apply");
        int i = gameFragment.startPage;
        // Tapping the tab that is already current does nothing, which avoids resetting the pager
        // to the page it already shows.
        if (i != 1) {
            gameFragment.startPage = 1;
            fragmentGameBinding.tabOne.setSelected(true);
            fragmentGameBinding.tabZero.setSelected(false);
            fragmentGameBinding.tabTwo.setSelected(false);
            ((FragmentGameBinding) gameFragment.binding).viewPager.setCurrentItem(gameFragment.startPage);
        }
    }

    public GameTabOneListener(GameFragment fragment2, FragmentGameBinding binding2) {
        this.fragment = fragment2;
        this.binding = binding2;
    }
}
