/*
 * Stand-in for the analytics SDK: logs each event with its parameters.
 */
package analytics;

import android.util.Log;

import java.util.Map;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void trackEvent(String event) {
        Log.i("Analytics", "event " + event);
    }

    public void trackEventWithParams(String event, Map<String, String> params) {
        Log.i("Analytics", "event " + event + " " + params);
    }
}
