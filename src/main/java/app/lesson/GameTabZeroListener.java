/*
 * Switches the game screen to page 0 when its tab is tapped. It updates the fragment's startPage,
 * leaves only tabZero selected and moves the view pager to page 0.
 */
package app.lesson;

import android.view.View;

import com.zalrino.dogtranslate.databinding.FragmentGameBinding;

import com.zalrino.dogtranslate.ui.game.GameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameTabZeroListener implements View.OnClickListener {
    /**
     * Holds the tab views to toggle, while the pager comes from the fragment's own binding.
     */
    public final FragmentGameBinding binding;
    public final GameFragment fragment;

    /**
     * Reads and writes the same startPage as the tab-one and tab-two listeners, so all three agree
     * on the current page.
     */
    @Override
    public final void onClick(View view) {
        GameFragment gameFragment = fragment;
        FragmentGameBinding fragmentGameBinding = binding;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentGameBinding, "$this_apply");
        int i = gameFragment.startPage;
        // Nothing changes when page 0 is already current, so the pager is not reset to the page it
        // already shows.
        if (i != 0) {
            gameFragment.startPage = 0;
            fragmentGameBinding.tabZero.setSelected(true);
            fragmentGameBinding.tabOne.setSelected(false);
            fragmentGameBinding.tabTwo.setSelected(false);
            ((FragmentGameBinding) gameFragment.binding).viewPager.setCurrentItem(gameFragment.startPage);
        }
    }

    public GameTabZeroListener(GameFragment fragment2, FragmentGameBinding binding2) {
        this.fragment = fragment2;
        this.binding = binding2;
    }
}
