/*
 * Continuation that delivers a result once, gated by an int decision field read and swapped
 * through Unsafe. If the decision is still 0, a compare-and-swap to 2 only records that the result
 * arrived. If it is already 1, the result goes through FaqSource.toResult to the intercepted
 * delegate with a cancellable resume. Any other value fails with "Already resumed". The field
 * offset is looked up once, when the class loads.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeOnceContinuation extends AbstractResumeContinuation {

    /**
     * Byte offset of _decision$volatile in each instance, needed by the volatile read and the CAS.
     */
    public static final long decisionOffset;

    private volatile int _decision$volatile;

    public ResumeOnceContinuation(ContinuationRef continuation, CoroutineContext operationChain) {
        super(continuation, operationChain);
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object result) {
        Unsafe unsafe;
        long offset;
        // Moves the decision from 0 to 2, or resumes the delegate if it is already 1
        do {
            unsafe = UnsafeHolder.INSTANCE;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    ObjectsUtil.resumeCancellable(IntrinsicsKt.intercepted(this.delegate), FaqSource.toResult(result));
                    return;
                } else {
                    Checks.fail("Already resumed");
                    return;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    static {
        try {
            decisionOffset = UnsafeHolder.INSTANCE.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            // sneakyThrow rethrows the reflection exception unchanged, so class initialization
            // fails with it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
