package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A job in a coroutine context: active until cancelled, then it keeps the cause.
 */
public final class JobHandle extends AbstractCoroutineContextElement {
    public static final int MARKER = 0;

    private CancellationException cancellation;

    public JobHandle() {
        super(Key.INSTANCE);
    }

    public void cancel(CancellationException cause) {
        if (cancellation == null) {
            cancellation = cause != null ? cause : new CancellationException("Job was cancelled");
        }
    }

    public boolean isActive() {
        return cancellation == null;
    }

    public CancellationException getCancellationException() {
        return cancellation;
    }

    public static final class Key implements CoroutineContext.Key<JobHandle> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
