// Stand-in for a merged class of three roles: a builder of scheduler config values (new d1_2(3)), a
// sign-in provider builder, and a sync owner whose worker M() makes.
package androidx.lifecycle;

import java.util.Set;
import java.util.concurrent.Executor;

import sync.SyncWorker;

public class d1_2 {

    /** The provider id, or the owner's executor. */
    public Object a;

    /** The delay, or the provider builder's auth. */
    public Object b;

    /** The maximum delay, or the owner's worker. */
    public Object c;

    /** The flags. */
    public Object d;

    public d1_2(int role) {
    }

    public d1_2(String providerId, Object auth, int role) {
        this.a = providerId;
        this.b = auth;
    }

    public d1_2(Executor executor) {
        this.a = executor;
    }

    public Value G() {
        if (b == null || c == null || d == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new Value((Long) b, (Long) c, (Set<?>) d);
    }

    public void M() {
        if (c == null) {
            c = new SyncWorker((Executor) a);
        }
    }

    /** A scheduler config value: the delay, the maximum delay and the flags. */
    public static final class Value {

        public final long delay;

        public final long maxDelay;

        public final Set<?> flags;

        Value(long delay, long maxDelay, Set<?> flags) {
            this.delay = delay;
            this.maxDelay = maxDelay;
            this.flags = flags;
        }
    }
}
