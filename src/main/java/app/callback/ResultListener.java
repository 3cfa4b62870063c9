/*
 * Callback reporting an integer code together with a boolean outcome.
 */
package app.callback;

/**
 * 带结果的监听
 */
public interface ResultListener {
    void onResult(int code, boolean result);
}
