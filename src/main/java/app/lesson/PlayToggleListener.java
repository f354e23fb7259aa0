/*
 * Toggles the whistle tone: a tap stops it if it is playing, and otherwise starts it at the
 * frequency last stored by FrequencySliderListener.
 */
package app.lesson;

import android.view.View;

import com.github.prirelin.zentone.WaveGenerators;

import kotlin.jvm.internal.Intrinsics;

public final class PlayToggleListener implements View.OnClickListener {
    public final WhistleFragment fragment;

    @Override
    public final void onClick(View view) {
        WhistleFragment whistleFragment = fragment;
        Intrinsics.checkNotNullParameter(whistleFragment, "this$0");
        // The player's own isPlaying state decides the branch, so the fragment keeps no separate
        // flag.
        if (whistleFragment.player.isPlaying()) {
            whistleFragment.player.stop();
        } else {
            // The frequency is read at the moment of starting, so moving the slider changes only
            // the next tone.
            whistleFragment.player.play(whistleFragment.frequency, 100, WaveGenerators.DEFAULT);
        }
    }

    public PlayToggleListener(WhistleFragment fragment2) {
        this.fragment = fragment2;
    }
}
