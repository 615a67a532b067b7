/*
 * Stand-in for the report server's client: logs each event instead of sending it.
 */
package tracking;

import android.util.Log;

import cn.solroto.api.model.TrackEventParam;

public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public void report(TrackEventParam param) {
        Log.i("EventReporter", "report " + param);
    }
}
