/*
 * Runnable that builds an "_err" event from the given params. The event has origin "auto" and the
 * current wall-clock time. It is then dispatched through the holder's target with the stored
 * origin.
 */
package analytics.internal;

import android.os.Bundle;

import base.Checks;
import common.ContextHolder;

public final class ErrorEventTask implements Runnable {
    public final ContextHolder holder;
    public final String origin;
    public final Bundle params;

    public ErrorEventTask(ContextHolder contextHolder, String origin, Bundle params) {
        this.holder = contextHolder;
        this.origin = origin;
        this.params = params;
    }

    public final void run() {
        EventParcel createEvent = ((AppMeasurementContext) this.holder.target).getEventFactory().createEvent("_err", this.params, "auto", System.currentTimeMillis(), false);
        // A null event from the factory throws here, so nothing is dispatched.
        Checks.checkNotNull(createEvent);
        ((AppMeasurementContext) this.holder.target).dispatchEvent(createEvent, this.origin);
    }
}
