package foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the started activities and tells each listener when the app comes to the foreground
 * (the first one starts) and when it goes to the background (the last one stops).
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {
    public static Foreground instance;

    /**
     * Copy-on-write, so listeners can be added or removed while they are being notified.
     */
    public final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Started minus stopped activities.
     */
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        // The check happens before the increment, so only the step from 0 to 1 notifies.
        if (started++ == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement happens first, so only the step from 1 to 0 notifies.
        if (--started == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
