/*
 * Installs an event interceptor on the event manager when run is invoked, not at construction. run
 * gets the manager through the service, calls its thread and initialization checks, passes
 * Checks.checkState a flag for whether replacing is allowed, then assigns the interceptor.
 */
package analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.Checks;
import events.EventInterceptor;

public final class EventInterceptorSetter implements Runnable {
  public final EventInterceptor interceptor;
  public final AppMeasurementDynamiteService service;

  public EventInterceptorSetter(AppMeasurementDynamiteService service, EventInterceptor interceptor) {
    this.service = service;
    this.interceptor = interceptor;
  }

  @Override
  public final void run() {
    AppEventManager manager = this.service.s.getEventManager();
    EventInterceptor interceptor = this.interceptor;
    // Set true only when the manager had no interceptor. A null argument, or the interceptor
    // already installed, skips the check entirely, so null clears the slot and re-setting the same
    // one passes.
    boolean z = false;
    manager.assertThread();
    manager.assertInitialized();
    if (interceptor != null) {
      EventInterceptor previousInterceptor = manager.eventInterceptor;
      if (interceptor != previousInterceptor) {
        if (previousInterceptor == null) {
          z = true;
        }
        // Only one interceptor may be installed at a time.
        Checks.checkState("EventInterceptor already set.", z);
      }
    }
    manager.eventInterceptor = interceptor;
  }
}
