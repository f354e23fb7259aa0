/*
 * Immutable record of a string value, an enabled flag and a timestamp; the constructor takes the
 * timestamp first.
 */
package analytics.internal;

public final class TimestampedValue {
    public final String value;
    public final boolean enabled;
    public final long timestamp;

    public TimestampedValue(long timestamp, String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
