/*
 * Fetches user properties from the remote measurement service on whatever thread runs it, handing
 * the list back through a shared AtomicReference. run holds that reference's monitor for the whole
 * fetch and calls notify in finally. A thread waiting on the monitor is woken once a result is
 * stored, or an empty list when there is no connection or a RemoteException occurs.
 */
package analytics.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import common.Checks;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
  public final String appId;
  public final AtomicReference resultHolder;
  public final MeasurementConnector helper;
  public final String origin;
  public final AppMetadata appMetadata;
  public final boolean includeInternal;

  public UserPropertiesFetcher(MeasurementConnector helper,
      AtomicReference resultHolder,
      String appId,
      String origin,
      AppMetadata appMetadata,
      boolean includeInternal) {
    this.helper = helper;
    this.resultHolder = resultHolder;
    this.appId = appId;
    this.origin = origin;
    this.appMetadata = appMetadata;
    this.includeInternal = includeInternal;
  }

  @Override
  public final void run() {
    // notify in finally needs this lock; without it notify throws IllegalMonitorStateException.
    synchronized (this.resultHolder) {
      try {
        RemoteMeasurementService service = this.helper.service;
        if (service == null) {
          ((AnalyticsContext) this.helper.context).getLogger().warning
              .logWithValues("(legacy) Failed to get user properties; not connected to service",
                  null,
                  this.appId,
                  this.origin);
          // An empty list is stored instead of null, so the waiter still receives a list.
          this.resultHolder.set(Collections.emptyList());
        } else {
          // TextUtils.isEmpty returns true for null, so the metadata-based query is the branch
          // taken.
          if (TextUtils.isEmpty(null)) {
            Checks.checkNotNull(this.appMetadata);
            this.resultHolder.set(service.getUserPropertiesForAppMetadata(this.appId, this.origin, this.includeInternal, this.appMetadata));
          } else {
            this.resultHolder.set(service.getUserProperties(null, this.appId, this.origin, this.includeInternal));
          }
          // Reached only after a successful remote call; the no-service and exception paths skip
          // it.
          this.helper.onServiceCallCompleted();
        }
      } catch (RemoteException e) {
        ((AnalyticsContext) this.helper.context).getLogger().warning
            .logWithValues("(legacy) Failed to get user properties; remote exception",
                null,
                this.appId,
                e);
        // A failed remote call also leaves an empty list, and the exception goes to the warning
        // log.
        this.resultHolder.set(Collections.emptyList());
      } finally {
        // Wake up the thread waiting on the result holder.
        this.resultHolder.notify();
      }
    }
  }
}
