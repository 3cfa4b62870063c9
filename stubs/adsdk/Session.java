// Stand-in for the ad aggregator's session (the coohua adsdkgroup SDK, not served): it keeps what the app
// starts it with (context, token, user property, the ad networks' app ids) and reports the TT part ready.
package adsdk;

import android.app.Application;
import android.content.Context;

import com.coohua.adsdkgroup.hit.UserProperty;
import com.coohua.adsdkgroup.model.AdAuthCustomerController;

import java.util.HashMap;
import java.util.Map;

import callback.InitCallback;

public class Session {
    public static final String SDK_VERSION = "stand-in";
    private static final Session SESSION = new Session();

    private Context context;
    private UserProperty userProperty;
    private String token;
    private boolean testEnv;
    private AdAuthCustomerController controller;
    private int refreshes;
    public final Map<String, String> appIds = new HashMap<>();

    public static Session instance() {
        return SESSION;
    }

    public static Session getInstance() {
        return SESSION;
    }

    public static Session current() {
        return SESSION;
    }

    /** Starts the aggregator's own reporting; the stand-in has none. */
    public static void start() {
    }

    public void start(Context context, Application application, String token, int appId, String product,
                      boolean channelMatched, boolean enabled, AdAuthCustomerController controller) {
        this.context = context;
        this.token = token;
        this.controller = controller;
    }

    public Context getContext() {
        return context;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    public void setUserProperty(UserProperty property) {
        userProperty = property;
    }

    public AdAuthCustomerController getController() {
        return controller;
    }

    public void setTestEnv(boolean test) {
        testEnv = test;
    }

    public boolean isTestEnv() {
        return testEnv;
    }

    public void setGdtAppId(String id) {
        appIds.put("gdt", id);
    }

    public void setKsAppId(String id) {
        appIds.put("ks", id);
    }

    public void setTtAppId(String id, InitCallback callback) {
        appIds.put("tt", id);
        callback.onTTInitCallback(true);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void refresh() {
        refreshes++;
    }

    public int getRefreshes() {
        return refreshes;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public boolean isLoggedIn() {
        return token != null && !token.isEmpty();
    }

    public String userId() {
        return userProperty == null ? "" : String.valueOf(userProperty.getUserid());
    }
}
