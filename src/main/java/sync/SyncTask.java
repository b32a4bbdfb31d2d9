/*
 * Any other kind does nothing when run. The task calls the worker directly, on whichever thread
 * the executor uses.
 */
package sync;

/**
 * Runs one step of the worker; kind 0 is the flush.
 */
public final class SyncTask implements Runnable {

    private final SyncWorker worker;

    private final int kind;

    public SyncTask(SyncWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            worker.flush();
        }
    }
}
