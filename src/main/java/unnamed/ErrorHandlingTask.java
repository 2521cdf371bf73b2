/*
 * A coroutine base whose errors are passed to ExceptionHandlers.handleException with the parent
 * context; returning true reports every error as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorHandlingTask extends CoroutineBase {
    public ErrorHandlingTask(CoroutineContext operationChain, boolean z) {
        super(operationChain, z);
    }

    @Override
    public final boolean handleError(Throwable th) {
        ExceptionHandlers.handleException(this.parentContext, th);
        return true;
    }
}
