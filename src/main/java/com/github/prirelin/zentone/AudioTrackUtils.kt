package com.github.prirelin.zentone

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Process

/** Raises the calling thread to audio priority. */
fun setThreadPriority() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
}

/** A streaming AudioTrack for media playback in the given format, with the minimum buffer. */
fun initAudioTrack(sampleRate: Int, encoding: Int, channelMask: Int): AudioTrack {
    val bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding)
    return AudioTrack.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setAudioFormat(
            AudioFormat.Builder()
                .setEncoding(encoding)
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .build()
        )
        .setBufferSizeInBytes(bufferSize)
        .setTransferMode(AudioTrack.MODE_STREAM)
        .build()
}

/** Volume 0..100 mapped to the track gain 0..1, capped at AudioTrack.getMaxVolume(). */
fun setVolumeLevel(audioTrack: AudioTrack, volume: Int) {
    val level = (volume / 100f).coerceAtMost(AudioTrack.getMaxVolume())
    audioTrack.setVolume(level)
}

/** Stops the track, then releases it even if stop throws. */
fun AudioTrack.stopAndRelease() {
    try {
        stop()
    } catch (e: IllegalStateException) {
    } finally {
        release()
    }
}
