/*
 * Collects queued events into one batch and keeps a running byte size and a parallel list of
 * timestamps. The lists are created the first time an event is added.
 */
package analytics.internal;

import java.util.ArrayList;

import model.BatchSettings;
import model.QueuedEvent;

public final class EventBatcher {
    public final AppMeasurementContext service;

    public EventBatcher(AppMeasurementContext appMeasurementContext) {
        this.service = appMeasurementContext;
    }

    public BatchSettings batchSettings;
    public ArrayList events;
    public long totalSize;
    public ArrayList timestamps;

    public final boolean addEvent(long timestamp, QueuedEvent event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only events from the same hour go into one batch
        if (!this.events.isEmpty() && ((QueuedEvent) this.events.get(0)).getTimestampMillis() / 1000 / 60 / 60 != event.getTimestampMillis() / 1000 / 60 / 60) {
            return false;
        }
        long newSize = this.totalSize + event.getSize();
        this.service.ensureInitialized();
        // The check uses >=, so reaching the limit exactly also rejects the event; a negative flag
        // counts as 0, and then every event is rejected.
        if (newSize >= ((long) Math.max(0, ((Integer) MeasurementFlags.maxBatchSize.get(null)).intValue()))) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        this.service.ensureInitialized();
        // A false return here comes after the event was added, so a false result alone does not
        // show whether the event joined. For example, with maxBatchEvents 1 the first event is
        // added and false is returned.
        return size < Math.max(1, ((Integer) MeasurementFlags.maxBatchEvents.get(null)).intValue());
    }
}
