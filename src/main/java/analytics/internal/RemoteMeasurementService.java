/*
 * Declares the calls a client makes on a measurement service reached as an Android binder
 * interface, since it extends IInterface. Most methods take an AppMetadata describing the calling
 * app. Only the two user-property list queries declare RemoteException, and UserPropertiesFetcher
 * catches it around them.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteMeasurementService
        extends IInterface {
    void resetAnalyticsData(AppMetadata metadata);

    String getAppInstanceId(AppMetadata metadata);

    void startSession(AppMetadata metadata);

    void setConsent(Bundle params, AppMetadata metadata);

    void recordEventTimestamp(long time, String appId, String origin, String userId);

    void sendEvent(EventParcel event, AppMetadata metadata);

    void logEvent(UserPropertyParcel property, AppMetadata metadata);

    byte[] getSerializedEvent(EventParcel event, String targetAppId);

    void resetData(AppMetadata metadata);

    void registerApp(AppMetadata metadata);

    List getConditionalUserPropertyList(String origin, String param, String trackingId);

    List getConditionalUserProperties(String appId, String origin, AppMetadata metadata);

    /**
     * UserPropertiesFetcher passes its includeInternal flag as refresh here.
     */
    List getUserPropertiesForAppMetadata(String appId, String origin, boolean refresh, AppMetadata metadata) throws RemoteException;

    /**
     * UserPropertiesFetcher passes null as the first argument, with its appId and origin in the
     * second and third slots.
     */
    List getUserProperties(String origin, String param, String trackingId, boolean refresh) throws RemoteException;

    void registerEventListener(EventListener listener, AppMetadata metadata);
}
