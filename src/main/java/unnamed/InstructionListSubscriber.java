/*
 * Callback for an instruction-list request made through DigitalKeyManager. On either outcome it
 * clears the manager's scanStarted flag if the manager's generation still equals requestId. It
 * then forwards the result: the exception to onFailureAction, or success to onSuccessAction.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InstructionListSubscriber extends RequestInstructionListCallback {
    public final DigitalKeyManager manager;
    public final Function0 onSuccessAction;
    public final long requestId;
    public final Function1 onFailureAction;

    public InstructionListSubscriber(DigitalKeyManager manager, long requestId, Function0 onSuccessAction, Function1 onFailureAction) {
        this.manager = manager;
        this.requestId = requestId;
        this.onSuccessAction = onSuccessAction;
        this.onFailureAction = onFailureAction;
    }

    @Override
    public final void onFailure(KPPException exception) {
        exception.getClass();
        // A callback from an older request sees a different generation and leaves the newer
        // request's flag set. The forwarded callback still runs either way.
        if (this.manager.generation == this.requestId) {
            this.manager.scanStarted = false;
        }
        this.onFailureAction.invoke(exception);
    }

    @Override
    public final void onSuccess() {
        if (this.manager.generation == this.requestId) {
            this.manager.scanStarted = false;
        }
        this.onSuccessAction.invoke();
    }
}
