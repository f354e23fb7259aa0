package com.github.prirelin.zentone

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.math.PI
import kotlin.math.sin

/**
 * Builds one buffer of tone samples for ZenTone, which writes it to its AudioTrack again and again.
 * The call form is ZenTone's: generate(sampleRate, frequency).
 */
fun interface WaveByteArrayGenerator {
    fun generate(sampleRate: Int, frequency: Float): ByteArray
}

object WaveGenerators {
    /**
     * Sine wave as 16-bit little-endian mono PCM (ZenTone's default encoding and channel mask),
     * one minimum AudioTrack buffer long.
     */
    @JvmField
    val DEFAULT: WaveByteArrayGenerator = WaveByteArrayGenerator { sampleRate, frequency ->
        val minBytes = AudioTrack.getMinBufferSize(
            sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        val samples = maxOf(minBytes, 2) / 2
        val buffer = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val value = (sin(2 * PI * i * frequency / sampleRate) * Short.MAX_VALUE).toInt()
            buffer[2 * i] = (value and 0xFF).toByte()
            buffer[2 * i + 1] = ((value shr 8) and 0xFF).toByte()
        }
        buffer
    }
}
