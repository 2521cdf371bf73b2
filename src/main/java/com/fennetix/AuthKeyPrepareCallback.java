/*
 * Receives the result of the prepare-key step and reports it to its PrepareAuthKeyTask:
 * onAskPrepared when errorCode is 0, and onAskFailed with the response otherwise.
 */
package com.fennetix;

public class AuthKeyPrepareCallback implements AuthStepHandler {

    public final PrepareAuthKeyTask base;

    public AuthKeyPrepareCallback(PrepareAuthKeyTask baseTask) {
        this.base = baseTask;
    }

    @Override
    public void onResult(AuthStepResult response) {
        // The response must be an AttestablePubKeyResponse; any other AuthStepResult makes this
        // cast throw ClassCastException before either task method runs.
        LogFacade.debug("Soter.TaskPrepareAuthKey", "soter: prepare ask end: %s", new Object[]{((AttestablePubKeyResponse) response).toString()});
        if (((AttestablePubKeyResponse) response).errorCode == 0) {
            this.base.onAskPrepared();
        } else {
            this.base.onAskFailed((AttestablePubKeyResponse) response);
        }
    }
}
