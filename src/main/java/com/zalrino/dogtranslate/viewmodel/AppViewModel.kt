package com.zalrino.dogtranslate.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Activity-scoped player shared by the sound grids: one ExoPlayer, one clip at a time.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(application).build()
    private var onEnded: (() -> Unit)? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    val callback = onEnded
                    onEnded = null
                    callback?.invoke()
                }
            }
        })
    }

    /**
     * Stops the clip playing now, plays mediaItem, and calls onEnded once when it has played out.
     */
    fun playAudio(mediaItem: MediaItem, onEnded: () -> Unit) {
        player.stop()
        this.onEnded = onEnded
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
    }

    override fun onCleared() {
        player.release()
    }
}
