/*
 * Stores a name and its start time read from the monotonic elapsed-realtime clock, which is
 * unaffected by wall-clock changes.
 */
package analytics.internal;

import android.os.SystemClock;

public final class SessionTimer {
    public final String name;
    public long startTime;

    public SessionTimer(AppMeasurementContext service, String name) {
        this.name = name;
        this.startTime = SystemClock.elapsedRealtime();
    }
}
