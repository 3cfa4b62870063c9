// Stand-in for the SensorsData analytics SDK (not served): once started it keeps the events it is given
// (name and properties), and flush hands them on as sent; before it is started it drops them, as the SDK does.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private SAConfigOptions options;
    public final List<Object[]> pending = new ArrayList<>();
    public final List<Object[]> sent = new ArrayList<>();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return INSTANCE;
    }

    public boolean isStarted() {
        return options != null;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (options != null) pending.add(new Object[]{eventName, properties});
    }

    public synchronized void flush() {
        sent.addAll(pending);
        pending.clear();
    }
}
