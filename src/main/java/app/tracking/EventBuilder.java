/*
 * Builds an analytics event as a name plus a JSON object of properties and records it through the
 * Sensors Data SDK. Callers chain the put methods and then call track(), which passes a Runnable
 * calling send() to TaskRunner. send() first merges common app and device fields from ReportClient
 * and Session. It then records the event, flushing at once when HttpManager reports the context as
 * debuggable.
 */
package app.tracking;

import logging.Logger;
import app.report.ReportClient;
import adsdk.Session;
import app.task.TaskRunner;

import com.coohua.adsdkgroup.loader.HttpManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    public String eventName;
    public JSONObject properties;

    public EventBuilder(String eventName) {
        this.eventName = eventName;
        properties = new JSONObject();
    }

    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }

    /**
     * Any JSONException is printed and swallowed, so the chain continues with that property left
     * unset.
     */
    public EventBuilder putLong(String key, long value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventBuilder putObject(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventBuilder putString(String key, String value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Common fields are put after the caller's, so a caller value under the same key, such as
     * appId, is overwritten. timestampClient is taken at send time, not when the builder is
     * created.
     */
    public final EventBuilder addCommonProperties() {
        try {
            properties.put("userId", ReportClient.getInstance().userId);
            properties.put("", "android");
            properties.put("appId", ReportClient.getInstance().appId);
            properties.put("os_version", ReportClient.getInstance().osVersion);
            properties.put("timestampClient", System.currentTimeMillis());
            properties.put("app_version", ReportClient.getInstance().appVersion);
            properties.put("channel", ReportClient.getInstance().channel);
            properties.put("product", ReportClient.getInstance().product);
            properties.put("oaid", ReportClient.getInstance().oaid);
            properties.put("android_id", ReportClient.getInstance().androidId);
            properties.put("sdk_version", Session.getInstance().getSdkVersion());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.log(e.getMessage() + "");
        }
        return this;
    }


    /**
     * send() modifies properties when the Runnable runs, so every put call should come before
     * track().
     */
    public void track() {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                send(HttpManager.isDebugable(ReportClient.getInstance().context));
            }
        });
    }

    public void send(boolean debug) {
        addCommonProperties();
        SensorsDataAPI adSdk = SensorsDataAPI.sharedInstance(ReportClient.getInstance().context);
        // A null SDK instance drops the event after logging, with no retry.
        if (adSdk == null) {
            Logger.log("adSdk 空 " + adSdk);
            return;
        }
        adSdk.track(eventName, properties);
        // flush() pushes queued events immediately, so debug runs see them without waiting.
        if (debug) {
            adSdk.flush();
        }
    }
}
