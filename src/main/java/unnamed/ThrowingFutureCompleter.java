/*
 * On n, obtains a cause from future.s using the job that l() returns. When future.z() holds, it
 * updates the field of future.d found at offset mg0.h: it swaps the xa1.f marker for the cause and
 * returns, stops if a Throwable is already there, and otherwise sets the field to null. It then
 * calls future.n(cause), and future.q() if z() is now false.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowingFutureCompleter extends bc1 {
    public final hs future;

    public ThrowingFutureCompleter(hs future) {
        this.future = future;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable th) {
        gc1 job = l();
        hs future = this.future;
        Throwable cause = future.s(job);
        if (future.z()) {
            mg0 dispatched = (mg0) future.d;
            long offset = mg0.h;
            // Atomically hand the cause to the dispatched continuation, or clear its pending state.
            outer:
            while (true) {
                Object state = jk.a.getObjectVolatile(dispatched, offset);
                y30 claimed = xa1.f;
                if (Intrinsics.areEqual(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = jk.a;
                        // Retries the swap only while the field still holds the marker; if another
                        // thread changed it, the outer loop reads the field again.
                        if (unsafe.compareAndSwapObject(dispatched, mg0.h, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == claimed);
                    continue;
                }
                if (state instanceof Throwable) {
                    // An existing Throwable returns without calling future.n or q.
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = jk.a;
                    // Clearing succeeds only if the field still holds the state just read;
                    // otherwise the outer loop starts over.
                    if (unsafe.compareAndSwapObject(dispatched, mg0.h, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
            }
        }
        future.n(cause);
        if (!future.z()) {
            future.q();
        }
    }
}
