/*
 * Holds suspended callers that each want a value computed from a frame time, and resumes them all
 * in one batch when resumeWaiters runs. runExclusive suspends a caller with its transform in the
 * queue. The caller that finds the queue empty sets runningCount to 1 and calls action.provide()
 * once for that batch. If provide throws, the error is kept in pendingError, every queued caller
 * fails with it, and every later caller fails at once. The class also acts as a coroutine context
 * element through the default Element implementations.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

public final class SerialTaskQueue implements FrameSuspendable {
    public final DispatchLambda2 action;
    public final Object lock = new Object();
    /**
     * queue and spareQueue are swapped on each batch so the two ArrayLists are reused instead of
     * allocating a new list each frame.
     */
    public ArrayList queue = new ArrayList();
    public ArrayList spareQueue = new ArrayList();
    public final AtomicCounter runningCount = new AtomicCounter(0);
    /**
     * Once set, it is never reset here, so the queue stays failed.
     */
    public Throwable pendingError = null;

    public SerialTaskQueue(DispatchLambda2 dispatchLambda2) {
        this.action = dispatchLambda2;
    }

    public final void resumeWaiters(long frameTime) {
        synchronized (this.lock) {
            ArrayList arrayList = this.queue;
            this.queue = this.spareQueue;
            this.spareQueue = arrayList;
            // Reset before resuming, while the old list is being drained.
            this.runningCount.set(0);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ValueBinding valueBinding = (ValueBinding) arrayList.get(i);
                CancellableWaiter waiter = valueBinding.source;
                Object result;
                try {
                    // A throwing transform fails only its own waiter. The other waiters in the
                    // batch still receive their values.
                    result = valueBinding.transform.invoke(frameTime);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                waiter.resumeWith(result);
            }
            // Cleared after the loop so the drained list can serve as the spare next time.
            arrayList.clear();
        }
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CtxElement get(CtxKey key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineCtx minusKey(CtxKey key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object runExclusive(Function1 function1, SuspendContinuation continuation) {
        // The waiter wraps the intercepted continuation, so resuming it dispatches through the
        // caller's dispatcher.
        CancellableWaiter waiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation));
        waiter.initCancellability();
        ValueBinding valueBinding = new ValueBinding(waiter, function1);
        Object obj = this.lock;
        boolean isEmpty = false;
        boolean failed;
        synchronized (obj) {
            Throwable th = this.pendingError;
            failed = th != null;
            if (failed) {
                waiter.resumeWith(new Result.Failure(th));
            } else {
                // isEmpty is read under the lock, so only the caller that adds the first entry of
                // a batch calls provide.
                isEmpty = this.queue.isEmpty();
                this.queue.add(valueBinding);
                if (isEmpty) {
                    this.runningCount.set(1);
                }
            }
        }
        if (!failed) {
            // The cancellation handler is registered only for entries that were actually queued.
            waiter.invokeOnCancellation(new SwitchLambda(15, this, valueBinding));
            if (isEmpty) {
                DispatchLambda2 dispatchLambda2 = this.action;
                try {
                    // provide is called outside the lock, so it cannot hold the lock while it
                    // runs.
                    dispatchLambda2.provide();
                } catch (Throwable error) {
                    synchronized (obj) {
                        // Only the first failure is recorded. A second failure finds pendingError
                        // already set and leaves the queue untouched.
                        if (this.pendingError == null) {
                            this.pendingError = error;
                            ArrayList arrayList = this.queue;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((ValueBinding) arrayList.get(i)).source.resumeWith(new Result.Failure(error));
                            }
                            this.queue.clear();
                            this.runningCount.set(0);
                        }
                    }
                }
            }
        }
        // When failed is true the waiter was already resumed with the error above, so the result
        // is available at once.
        return waiter.getResult();
    }

    @Override
    public final CoroutineCtx plus(CoroutineCtx coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
