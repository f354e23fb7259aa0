/*
 * Handles the result of a deferred deep link network request. A success status with no exception
 * sets the owner's deferred-collection flag. The JSON body is then parsed for "deeplink", "gclid"
 * and "timestamp". If the link resolves to an activity on the device, the task logs a "_cmp"
 * event, saves the link and timestamp to shared preferences, and broadcasts a deep-link intent.
 * Each failure along the way is logged and ends the run.
 */
package analytics.internal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import common.ComponentBase;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkTask implements Runnable {
    public final byte[] response;
    public final Exception exception;
    public final int responseCode;
    public final NetworkRequest request;
    public final Map headers;

    public DeferredDeepLinkTask(NetworkRequest request, int responseCode, IOException exception, byte[] response, Map headers) {
        this.request = request;
        this.responseCode = responseCode;
        this.exception = exception;
        this.response = response;
        this.headers = headers;
    }

    public final void run() {
        NetworkRequest request = this.request;
        int responseCode = this.responseCode;
        Exception exception = this.exception;
        byte[] response = this.response;
        AnalyticsContext context = (AnalyticsContext) request.owner.context;
        // Statuses 200, 204 and 304 count as success, but only when no exception came with them; a
        // 500, or a 200 with an exception, is warned about and returns before any prefs change.
        if ((responseCode != 200 && responseCode != 204 && responseCode != 304) || exception != null) {
            context.getLogger().warn.logWithDetails(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        // The flag is set as soon as the request succeeds, even if the body later proves empty,
        // unparsable or unusable.
        context.getPrefs().deferredAnalyticsCollection.set(true);
        if (response == null || response.length == 0) {
            context.getLogger().info.log("Deferred Deep Link response empty.");
            return;
        }
        // Bytes are decoded with the platform default charset.
        String body = new String(response);
        try {
            JSONObject json = new JSONObject(body);
            String deepLink = json.optString("deeplink", "");
            String gclid = json.optString("gclid", "");
            // Missing keys fall back to an empty string and 0.0, so a body without "deeplink"
            // stops at the empty check below.
            double timestamp = json.optDouble("timestamp", 0.0);
            if (TextUtils.isEmpty(deepLink)) {
                context.getLogger().info.log("Deferred Deep Link is empty.");
                return;
            }
            ComponentBase component = context.getComponent();
            if (!TextUtils.isEmpty(deepLink)) {
                // The deep link must resolve to at least one activity on this device
                List<ResolveInfo> activities = ((AnalyticsContext) component.context).appContext.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                // If no activity matches the VIEW intent, control falls through to the
                // validation-failed warning after this block.
                if (activities != null && !activities.isEmpty()) {
                    Bundle params = new Bundle();
                    params.putString("gclid", gclid);
                    // gclid may be an empty string here if the response lacked it.
                    params.putString("_cis", "ddp");
                    context.eventLogger.logEvent("auto", "_cmp", params);
                    ComponentBase storage = context.getComponent();
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor editor = ((AnalyticsContext) storage.context).appContext
                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        editor.putString("deeplink", deepLink);
                        // The double timestamp is stored as its raw bit pattern in a long, so a
                        // reader must turn it back with Double.longBitsToDouble.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // A failed commit returns silently, so no broadcast is sent for a link
                        // that was not saved.
                        if (!editor.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        ((AnalyticsContext) storage.context).getLogger().error.logException(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    // The broadcast is sent only after the link and timestamp are committed.
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    ((AnalyticsContext) storage.context).appContext.sendBroadcast(intent);
                    return;
                }
            }
            // Reached only when the deep link resolved to no activity.
            context.getLogger().warn.logWithDetails(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
        } catch (JSONException e) {
            // Thrown for bodies that are not a valid JSON object.
            context.getLogger().error.logException(e, "Failed to parse the Deferred Deep Link response. exception");
        }
    }
}
