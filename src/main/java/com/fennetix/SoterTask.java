package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;

/**
 * Soter task that generates the app secure key (ASK) and reports its public key model; the auth
 * key task runs it when the ASK is missing.
 */
public class SoterTask extends BaseSoterPrepareKeyTask {
    @Override
    public void execute() {
        UAuthResult result = SoterManager.getStatus();
        new ResultDelivery(result.errCode, result.errMsg, result.isSuccess(), false, new AppSecureKeyCallback(this), null)
                .postResult();
    }

    public void reportFailure(AttestablePubKeyResponse response) {
        deliver(response);
    }

    /**
     * The ASK goes to the key server inside the binding parameters, so here it is only reported.
     */
    public void startUpload() {
        deliver(new AttestablePubKeyResponse(0, SoterManager.getAttestablePubKey()));
    }
}
