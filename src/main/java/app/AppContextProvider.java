package app;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context, set when the app starts, for code that has none at hand.
 */
public class AppContextProvider extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Returns null until this application's onCreate has run. After that, it holds the application
     * object itself.
     */
    public static Context getContext() {
        return context;
    }
}
