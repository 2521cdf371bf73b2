/*
 * Wraps an attestable public-key model as an auth step result by passing a code, a message and a
 * model to the superclass; constructors without a message pass an empty string, and those without
 * a model pass null.
 */
package com.fennetix;

import com.fennetix.uauth.model.AttestablePubKeyModel;

public class AttestablePubKeyResponse extends AuthStepResult<AttestablePubKeyModel> {
    public AttestablePubKeyResponse(int code) {
        super(code, "", (AttestablePubKeyModel)null);
    }

    public AttestablePubKeyResponse() {
    }

    public AttestablePubKeyResponse(int code, AttestablePubKeyModel model) {
        super(code, "", model);
    }

    public AttestablePubKeyResponse(int code, String msg) {
        super(code, msg, (AttestablePubKeyModel)null);
    }

    public AttestablePubKeyResponse(int code, String msg, AttestablePubKeyModel model) {
        super(code, msg, model);
    }
}
