/*
 * Interface for a measurement backend. It covers ad unit sessions, event ids, the app instance id
 * and GMP app id, and the current screen. It also handles conditional and regular user properties,
 * a user id override, and logging or publishing events by origin, name and Bundle params.
 */
package analytics.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementInternals {
    void beginAdUnitSession(String adUnitId);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    int getMaxUserProperties(String origin);

    void setConditionalUserProperty(Bundle properties);

    void setUserIdOverride(String userId);

    void logEvent(String origin, String name, Bundle params);

    String getGmpAppId();

    void publishEvent(String origin, String name, Bundle params);
}
