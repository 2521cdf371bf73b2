package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public final class InstructionListSubscriber extends RequestInstructionListCallback {
    public final DigitalKeyManager manager;
    public final ix0 onSuccessAction;
    public final long requestId;
    public final kx0 onFailureAction;

    public InstructionListSubscriber(DigitalKeyManager manager, long requestId, ix0 onSuccessAction, kx0 onFailureAction) {
        this.manager = manager;
        this.requestId = requestId;
        this.onSuccessAction = onSuccessAction;
        this.onFailureAction = onFailureAction;
    }

    @Override
    public final void onFailure(KPPException exception) {
        // A null exception fails here, before any state changes.
        exception.getClass();
        // Only a request whose id still matches the manager's generation clears scanStarted; a
        // stale callback still runs its action.
        if (this.manager.generation == this.requestId) {
            this.manager.scanStarted = false;
        }
        this.onFailureAction.f(exception);
    }

    @Override
    public final void onSuccess() {
        // Same generation check as onFailure, so a newer scan's flag is left alone.
        if (this.manager.generation == this.requestId) {
            this.manager.scanStarted = false;
        }
        this.onSuccessAction.a();
    }
}
