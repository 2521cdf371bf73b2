/*
 * Adapts the digital-key SDK's continue-operation callback to Kotlin functions: success calls the
 * no-argument function, and failure passes the exception to the one-argument function.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DigitalKeyContinueCallback extends ContinueOperationCallback {

    public final Function0 successCallback;
    public final Function1 failureCallback;

    public DigitalKeyContinueCallback(Function0 successCallback, Function1 failureCallback) {
        super();
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onOperationSuccess() {
        successCallback.invoke();
    }

    @Override
    public final void onOperationFailure(KPPException e) {
        // A null exception throws here, so the failure function never receives null.
        e.getClass();
        failureCallback.invoke(e);
    }
}
