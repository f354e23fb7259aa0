/*
 * Single-method callback that injects dependencies into a RecordingFragment.
 */
package app.recording.helper;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

public interface RecordingFragmentInjector {
    void inject(RecordingFragment fragment);
}
