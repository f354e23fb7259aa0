package com.github.prirelin.zentone

import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.github.prirelin.zentone.WaveGenerators
import com.github.prirelin.zentone.WaveByteArrayGenerator
import kotlin.coroutines.CoroutineContext

class ZenTone(
    sampleRate: Int = 44100, encoding: Int = AudioFormat.ENCODING_PCM_16BIT,
    channelMask: Int = AudioFormat.CHANNEL_OUT_MONO
) : CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    var isPlaying = false

    init {
        setThreadPriority()
    }

    private val audioTrack: AudioTrack by lazy { initAudioTrack(sampleRate, encoding, channelMask) }

    fun play(
        frequency: Float, volume: Int,
        waveByteArrayGenerator: WaveByteArrayGenerator = WaveGenerators.DEFAULT
    ) {
        // Calling this while a tone is playing, or with zero or negative volume, does nothing.
        if (isPlaying || volume <= 0) return

        // Keep the frequency between 100 Hz and half of the 44100 Hz sample rate
        val clampedFrequency = frequency.coerceIn(100f, 44100 / 2.0f)
        val tone = waveByteArrayGenerator.generate(44100, clampedFrequency)
        with(audioTrack) {
            val scope = this@ZenTone

            // Cancelling the scope means the writer launched below never runs.
            if (state != AudioTrack.STATE_INITIALIZED) scope.cancel()

            setVolumeLevel(this, volume)
            play()

            isPlaying = true

            scope.launch {
                // The whole buffer is written again and again until stop() clears isPlaying. The
                // track is stopped only after the write in progress ends.
                while (scope.isPlaying) write(tone, 0, tone.size)
                // release() may have stopped and freed the track meanwhile; stop() would then throw
                // on this worker thread.
                try {
                    stop()
                } catch (e: IllegalStateException) {
                }
                cancel()
            }
        }
    }

    fun stop() {
        // This only clears the flag; the writer coroutine stops the track itself.
        if (!isPlaying) return
        isPlaying = false
    }

    fun release() {
        stop()
        audioTrack.stopAndRelease()
    }
}
