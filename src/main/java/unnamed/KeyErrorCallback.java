/*
 * Function callback that finishes a suspended coroutine. kind 0 resumes it normally with Unit and
 * ignores the Throwable it gets. Any other kind resumes it with the KPPException it gets as a
 * failure.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class KeyErrorCallback implements Function1 {
    public final CancellableContinuation continuation;
    public final int kind;

    public KeyErrorCallback(CancellableContinuation continuationHandle, int i) {
        this.kind = i;
        this.continuation = continuationHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CancellableContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // The throwable is not used: kind 0 always resumes successfully, even when a cause
                // is passed in.
                continuation.resumeWith(unit);
                break;
            default:
                KPPException kPPException = (KPPException) obj;
                kPPException.getClass();
                // A failure is only delivered while the continuation is still active. An error
                // that arrives after completion or cancellation is dropped rather than resuming
                // twice.
                if (continuation.isActive()) {
                    // Result.Failure is the form Kotlin's resumeWith takes for an exception, so
                    // the awaiting caller sees the KPPException thrown.
                    continuation.resumeWith(new Result.Failure(kPPException));
                    break;
                }
                break;
        }
        return unit;
    }
}
