/*
 * Plays a continuous tone by generating one buffer of waveform bytes and having a coroutine write
 * it repeatedly to an AudioTrack until isPlaying is cleared. play starts the track and the writer,
 * stop clears the flag and blocks until the writer ends, and release stops and then frees the
 * track. isPlaying is volatile because the caller's thread and the writer on Dispatchers.Default
 * share it.
 */
package com.github.prirelin.zentone

import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class ZenTone(
    private val sampleRate: Int = ConstantsKt.DEFAULT_SAMPLE_RATE, encoding: Int = AudioFormat.ENCODING_PCM_16BIT,
    channelMask: Int = AudioFormat.CHANNEL_OUT_MONO
) : CoroutineScope {
    /**
     * Parent job for the writer coroutines launched in this scope.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    @Volatile
    var isPlaying = false
    private var writer: Job? = null

    init {
        setThreadPriority()
    }

    /**
     * The track is built on first use, so calling release before any play still creates it.
     */
    private val audioTrack: AudioTrack by lazy { initAudioTrack(sampleRate, encoding, channelMask) }

    fun play(
        frequency: Float, volume: Int,
        waveByteArrayGenerator: WaveByteArrayGenerator = WaveGenerators.DEFAULT
    ) {
        // A call made while a tone is playing is ignored, so a new frequency needs stop first.
        // Volume 0 or below plays nothing.
        if (isPlaying || volume <= 0) return

        // Keep the frequency between 100 Hz and half of the sample rate
        val clampedFrequency = frequency.coerceIn(ConstantsKt.MIN_FREQUENCY, sampleRate / 2.0f)
        val tone = waveByteArrayGenerator.generate(sampleRate, clampedFrequency)
        with(audioTrack) {
            val scope = this@ZenTone

            // A track that failed to initialize cannot play: nothing is started.
            if (state != AudioTrack.STATE_INITIALIZED) return

            setVolumeLevel(this, volume)
            play()

            isPlaying = true

            writer = scope.launch {
                // The whole tone buffer is written each pass, and the flag is checked only between
                // writes.
                while (scope.isPlaying) write(tone, 0, tone.size)
                stop()
                cancel()
            }
        }
    }

    fun stop() {
        // Clears the flag and waits for the writer coroutine, which stops the track itself.
        if (!isPlaying) return
        isPlaying = false
        // Blocks the calling thread until the writer finishes its current write and leaves the
        // loop.
        runBlocking { writer?.join() }
    }

    fun release() {
        stop()
        audioTrack.stopAndRelease()
    }
}
