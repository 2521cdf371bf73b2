/*
 * Base event loop that counts its users in one long and keeps a lazily created queue of tasks
 * dispatched as unconfined. decrementUseCount calls shutdown once the count falls to zero or
 * below, but only after a non-unconfined use has set shared. processUnconfinedEvent runs the
 * queued tasks one per call.
 */
package unnamed;

public abstract class DispatchEventLoop extends TaskDispatcher {
    public static final int STABILITY = 0;
    public long useCount;
    public boolean shared;
    public OperationQueue unconfinedQueue;

    @Override
    public final TaskDispatcher limitParallelism(int parallelism) {
        ViewUtils.checkParallelism(1);
        return this;
    }

    public abstract long processNextEvent();

    public final void decrementUseCount(boolean unconfined) {
        // Unconfined uses weigh 2^32 and others weigh 1, so the two kinds are counted in separate
        // halves of the long; one of each gives 4294967297.
        long delta = unconfined ? 4294967296L : 1L;
        this.useCount -= delta;
        if (this.useCount <= 0 && this.shared) {
            shutdown();
        }
    }

    public abstract void shutdown();

    public final void incrementUseCount(boolean unconfined) {
        this.useCount = (unconfined ? 4294967296L : 1L) + this.useCount;
        if (!unconfined) {
            this.shared = true;
        }
    }

    public final void dispatchUnconfined(DispatchedTask dispatchedTask) {
        OperationQueue operationQueue = this.unconfinedQueue;
        // The queue is created on the first dispatch, so a loop that never receives unconfined
        // work holds no queue.
        if (operationQueue == null) {
            operationQueue = new OperationQueue();
            this.unconfinedQueue = operationQueue;
        }
        operationQueue.addLast(dispatchedTask);
    }

    /**
     * Returns true only when a task ran; false means no queue exists or it is empty, so a caller
     * can loop until it gets false.
     */
    public final boolean processUnconfinedEvent() {
        OperationQueue operationQueue = this.unconfinedQueue;
        DispatchedTask dispatchedTask = null;
        if (operationQueue != null) {
            if (!operationQueue.isEmpty()) {
                dispatchedTask = (DispatchedTask) operationQueue.removeFirst();
            }
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
        }
        return false;
    }
}
