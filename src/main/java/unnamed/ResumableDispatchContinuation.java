/*
 * Wraps a continuation with a dispatcher. resumeWith does one of three things: it hands the result
 * to the dispatcher, queues this task on the current thread's event loop, or resumes the wrapped
 * continuation directly on the calling thread. On the deferred paths the result is parked in
 * savedResult and later read once through takeState, which resets it to DateEquality.UNDEFINED. A
 * thread-context value captured at construction is installed around each direct resume. The
 * volatile field's offset is computed once when the class loads.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ResumableDispatchContinuation extends DispatchedTask implements ResumeContinuation, Continuation {
    /**
     * Offset of _reusableCancellableContinuation$volatile, resolved in the static block below. A
     * lookup failure is rethrown unchecked from the class initializer.
     */
    public static final long reusableOffset;
    public final ContinuationImpl continuation;
    public final CoroutineDispatcher dispatcher;
    private volatile Object _reusableCancellableContinuation$volatile;
    public Object savedResult;
    public final Object threadContext;

    static {
        try {
            reusableOffset = UnsafeHolder.INSTANCE.objectFieldOffset(ResumableDispatchContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable na) {
            throw rethrow(na);
        }
    }

    public ResumableDispatchContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // UNDEFINED marks that no result is parked yet.
        this.savedResult = DateEquality.UNDEFINED;
        // Captured once from the wrapped continuation's context and reused for every direct
        // resume.
        this.threadContext = CommonUtils.currentElementValue(continuation.getContext());
    }

    @Override
    public final ResumeContinuation getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final void resumeWith(Object obj) {
        Object obj2;
        // A failed Result is rebuilt as a new Result.Failure with the same exception and false as
        // the second argument, while a success passes through unchanged. Only this rebuilt value
        // is parked for the deferred paths; the direct path resumes with the original obj.
        Throwable exception = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exception == null) {
            obj2 = obj;
        } else {
            obj2 = new Result.Failure(exception, false);
        }

        ContinuationImpl cont = this.continuation;
        CoroutineContext context = cont.getContext();
        CoroutineDispatcher dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) {
            this.savedResult = obj2;
            this.resumeMode = 0;
            dispatcher.dispatch(cont.getContext(), this);
            return;
        }
        WorkerScheduler loop = EventLoops.current();
        // At or above this useCount the task is queued on the current loop rather than resumed
        // inline.
        if (loop.useCount >= 4294967296L) {
            this.savedResult = obj2;
            this.resumeMode = 0;
            loop.enqueue(this);
            return;
        }

        // release(true) runs exactly once on every path. It runs at the end after normal
        // completion or after handleFatalException returns, or just before rethrowing if
        // handleFatalException itself throws.
        loop.acquire(true);
        try {
            CoroutineContext context1 = cont.getContext();
            // The captured thread context is installed only around the inner resume and restored
            // in finally, even when resumeWith throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context1, this.threadContext);
            try {
                cont.resumeWith(obj);
            } finally {
                ThreadContextKt.restoreThreadContext(context1, oldValue);
            }
            // After the resume, queued tasks on the loop run one by one until runNextTask returns
            // false.
            while (loop.runNextTask()) {}
        } catch (Throwable th) {
            try {
                handleFatalException(th);
            } catch (Throwable th2) {
                loop.release(true);
                throw th2;
            }
        }
        loop.release(true);
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final Object takeState() {
        // Hands out the parked result once; a second call without a new deferral returns
        // UNDEFINED.
        Object obj = this.savedResult;
        this.savedResult = DateEquality.UNDEFINED;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + SuppressString.describe(this.continuation) + "]";
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
