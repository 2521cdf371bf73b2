/*
 * Implements the FocusUtils compare-and-set hooks for FutureState by locking the future's monitor.
 * Each compareAndSet compares the current field to the expected object by reference and writes the
 * update only on a match, returning whether it wrote. The two waiter setters are plain field
 * writes without a lock.
 */
package unnamed;

public final class AtomicUpdater extends FocusUtils {
    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetFirst(FutureState future, ListenerNode expect, ListenerNode update) {

        // Returns false without writing when the listeners field no longer holds the expected
        // node.
        synchronized(future) {
            if (future.listeners != expect) {
                return false;
            } else {
                future.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetOwner(FutureState future, Object expect, Object update) {

        synchronized(future) {
            if (future.value != expect) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetTail(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized(future) {
            if (future.waiters != expect) {
                return false;
            } else {
                future.waiters = update;
                return true;
            }
        }
    }
}
