package com.github.prirelin.zentone;

/**
 * Default tone settings. Frequencies are in hertz and the sample rate is in samples per second.
 */
public final class ConstantsKt {
    public static final int DEFAULT_AMPLITUDE = 1;
    public static final int DEFAULT_CHANNEL_MASK = 4;
    public static final int DEFAULT_ENCODING = 2;
    public static final float DEFAULT_FREQUENCY_HZ = 10000.0f;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final float MIN_FREQUENCY = 100.0f;
}
