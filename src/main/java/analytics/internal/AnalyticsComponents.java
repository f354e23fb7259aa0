/*
 * Interface for reaching shared analytics services: a clock, the Android context, an event
 * manager, a logger and a request manager.
 */
package analytics.internal;

import android.content.Context;

import util.Clock;

public interface AnalyticsComponents {
    Clock getClock();

    Context getContext();

    EventManager getEventManager();

    com.bumptech.glide.manager.g_2 getRequestManager();

    AnalyticsLogger getLogger();
}
