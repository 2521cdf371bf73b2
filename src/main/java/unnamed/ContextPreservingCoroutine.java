/*
 * Resumes a continuation while keeping thread-context elements right on the resuming thread. If
 * the continuation's interceptor isn't a DispatcherBase, the constructor saves the context and its
 * previous thread value in a per-thread slot. afterResume restores that saved state first, then
 * installs the continuation's own context around resume and restores it afterwards.
 * clearThreadContext empties the slot and tells the caller whether it still owns the restore.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContextPreservingCoroutine extends ScopedCoroutine2 {

    public final ThreadLocal contextHolder;

    private volatile boolean threadLocalIsSet;

    public ContextPreservingCoroutine(CancellableContinuation continuation, CoroutineContext context) {
        // The ALTERNATE element is chained onto the context only when it is absent, so an existing
        // one isn't duplicated.
        super(continuation, context.create(CoroutineContextKey.ALTERNATE) != null ? context : context.chain(CoroutineContextKey.ALTERNATE));
        this.contextHolder = new ThreadLocal();

        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof DispatcherBase)) {
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            setThreadLocal(context, oldValue);
        }
    }

    /**
     * Returns false only when a value was once recorded but this thread's slot is already empty,
     * meaning the saved state was consumed elsewhere; the slot is removed in every case.
     */
    public final boolean clearThreadContext() {
        boolean z = this.threadLocalIsSet;
        boolean wasCleared = z ? this.contextHolder.get() == null : false;
        this.contextHolder.remove();
        return !wasCleared;
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            kotlin.Pair savedState = (kotlin.Pair) this.contextHolder.get();
            if (savedState != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) savedState.getFirst(), savedState.getSecond());
            }
            this.contextHolder.remove();
        }

        Object finalResult = Lazies.unwrapState(obj);
        CancellableContinuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Object updatedValue = ThreadContextKt.updateThreadContext(context, null);
        // A matching undispatched coroutine is looked up only when updating the context actually
        // changed thread elements, so it can share the restore decision below.
        ContextPreservingCoroutine preservingCoroutine = updatedValue != CommonUtils.noThreadElements ? Strings.findUndispatched(continuation, context, updatedValue) : null;

        try {
            this.continuation.resume(finalResult);
        } catch (Throwable th) {
            // The restore also runs on the failure path, so an exception from resume doesn't leave
            // this thread carrying the continuation's context.
            if (preservingCoroutine == null || preservingCoroutine.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updatedValue);
            }
            throw th;
        }

        if (preservingCoroutine != null && !preservingCoroutine.clearThreadContext()) {
            return;
        }

        ThreadContextKt.restoreThreadContext(context, updatedValue);
    }

    public final void setThreadLocal(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new kotlin.Pair(context, oldValue));
    }
}
