/*
 * Adapts LoginSdkCallback to two Kotlin functions: onSuccess runs the no-argument function, and
 * onFailure passes the exception to the one-argument function.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginCallbackAdapter extends LoginSdkCallback {
    public final Function0 successAction;
    public final Function1 failureAction;

    public LoginCallbackAdapter(Function0 contentProvider, Function1 function1) {
        super();
        this.successAction = contentProvider;
        this.failureAction = function1;
    }

    @Override
    public final void onFailure(KPPException kPPException) {
        // getClass() makes a null exception fail with NullPointerException before failureAction
        // runs.
        kPPException.getClass();
        this.failureAction.invoke(kPPException);
    }

    @Override
    public final void onSuccess() {
        this.successAction.invoke();
    }
}
