/*
 * flush and setEnabled share the worker's lock, so a flush sees a settled flag, and while sync is
 * disabled pending changes stay queued for a later flush. close only sets the flag that checkOpen
 * reports; flush itself does not check it.
 */
package sync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Hands the pending changes on to the sink on each flush, while sync is enabled.
 */
public final class SyncWorker {

    public final Executor executor;

    public final List<Object> pending = new ArrayList<>();

    public Consumer<Object> sink;

    private boolean enabled = true;

    private boolean closed;

    public SyncWorker(Executor executor) {
        this.executor = executor;
    }

    public void checkOpen() {
        if (closed) {
            throw new IllegalStateException("The sync worker has been closed");
        }
    }

    public void close() {
        closed = true;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    synchronized void flush() {
        if (enabled) {
            // sink must be set before any enabled flush, because ArrayList.forEach rejects a null
            // action even when the list is empty.
            pending.forEach(sink);
            // If the sink throws, this clear is skipped, and every item stays pending, including
            // those already handed on.
            pending.clear();
        }
    }
}
