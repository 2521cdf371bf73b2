/*
 * Adapts the SDK's trusted-certificate-list callback to two Kotlin functions. onSuccess calls the
 * no-argument success function, and onFailure passes the SDK exception to the failure function.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.TrustedCertListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrustedCertListCallbackAdapter extends TrustedCertListCallback {
    public final Function0 successTarget;
    public final Function1 failureTarget;

    public TrustedCertListCallbackAdapter(Function0 successTarget, Function1 failureTarget) {
        super();
        this.successTarget = successTarget;
        this.failureTarget = failureTarget;
    }

    @Override
    public final void onFailure(KPPException exception) {
        // The exception is passed as is, and the function's return value is discarded.
        this.failureTarget.invoke(exception);
    }

    @Override
    public final void onSuccess() {
        this.successTarget.invoke();
    }
}
