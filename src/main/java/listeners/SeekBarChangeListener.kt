/*
 * Only drags by the user change the device volume, and the bar's progress is used directly as the
 * STREAM_MUSIC volume index.
 */
package listeners

import android.media.AudioManager
import android.widget.SeekBar
import com.zalrino.dogtranslate.ui.detailsound.DetailSoundActivity

/**
 * The user's moves of the volume bar set the STREAM_MUSIC volume.
 */
class SeekBarChangeListener(private val activity: DetailSoundActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code reports fromUser as false, so syncing the bar to the current
        // volume does not write that volume back.
        if (fromUser) {
            activity.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
