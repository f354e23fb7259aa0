/*
 * A broadcast receiver tied to a detail-sound activity. It ignores its context and intent and
 * never checks the action, so each broadcast it gets resyncs the bar.
 */
package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.widget.SeekBar
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.ui.detailsound.DetailSoundActivity

/**
 * On VOLUME_CHANGED_ACTION (hardware keys) the volume bar follows the STREAM_MUSIC volume.
 */
class VolumeChangeReceiver(private val activity: DetailSoundActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null audio manager returns early and leaves the bar untouched.
        val volume = activity.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: return
        // The safe call skips a missing bar; the raw stream volume index becomes the progress.
        activity.findViewById<SeekBar>(R.id.volume_seek_bar)?.progress = volume
    }
}
