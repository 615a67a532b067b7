/*
 * Stand-in for the analytics SDK: logs each event, and each page's time between its start and end.
 */
package analytics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private final Map<String, Long> pageStarts = new HashMap<>();

    private EventTracker() {
    }

    public void onEvent(String event) {
        Log.i("EventTracker", "event " + event);
    }

    public void onPageStart(String page) {
        pageStarts.put(page, SystemClock.elapsedRealtime());
    }

    public void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        if (start != null) {
            Log.i("EventTracker", "page " + page + ": " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
