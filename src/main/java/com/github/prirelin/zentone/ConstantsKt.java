/*
 * Default tone-output audio settings: mono 16-bit PCM at 44100 Hz, a 10 kHz default frequency, a
 * 100 Hz minimum and amplitude 1.
 */
package com.github.prirelin.zentone;

import android.media.AudioFormat;

public final class ConstantsKt {
    public static final int DEFAULT_AMPLITUDE = 1;
    public static final int DEFAULT_CHANNEL_MASK = AudioFormat.CHANNEL_OUT_MONO;
    public static final int DEFAULT_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    public static final float DEFAULT_FREQUENCY_HZ = 10000.0f;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final float MIN_FREQUENCY = 100.0f;
}
