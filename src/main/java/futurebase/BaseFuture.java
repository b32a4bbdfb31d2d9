/*
 * A one-shot future: value stays null until a compare-and-set through AtomicHelper installs it,
 * and complete() then wakes threads waiting in get(). Setting and waking are separate calls, so a
 * setter must win the compare-and-set first and call complete afterwards. Null marks the unset
 * state, and a Failure value makes get() throw ExecutionException carrying its exception.
 */
package futurebase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value is set once, atomically; a Failure value makes get() throw.
 */
public abstract class BaseFuture {

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    /**
     * Must stay volatile and keep this name, because the field updater is built from the name and
     * AtomicReferenceFieldUpdater rejects non-volatile fields.
     */
    volatile Object value;

    public static final class AtomicHelper {

        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            // Succeeds only while the current value is the expected one, so with expect null the
            // first setter wins and later ones get false.
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /**
     * Wakes the threads that wait in get().
     */
    public static void complete(BaseFuture future) {
        // notifyAll needs the future's monitor; without the synchronized block it throws
        // IllegalMonitorStateException.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop handles spurious wakeups and a complete() that ran before the value was
            // read as set.
            while (value == null) {
                wait();
            }
        }
        // The value is read after the lock is released; because it is set only once, it cannot
        // change in between.
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value;
    }
}
