package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Where an exception goes when the context has no handler of its own: the current thread's
 * uncaught exception handler.
 */
public final class FallbackExceptionHandler {

    private FallbackExceptionHandler() {
    }

    /**
     * The context is not used; every exception goes to the current thread.
     */
    public static void handle(CoroutineContext context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        // Java falls back to the thread group's handler, so a live thread always has one.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }
}
