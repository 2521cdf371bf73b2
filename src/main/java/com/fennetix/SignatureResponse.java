/*
 * Auth step result typed to ISignatureResult. Constructors fill in an empty message and a null
 * result when these are not given, so SignatureResponse(5) yields (5, "", null).
 */
package com.fennetix;

import com.fennetix.uauth.model.ISignatureResult;

public class SignatureResponse extends AuthStepResult<ISignatureResult> {
    public SignatureResponse() {
    }

    public SignatureResponse(int i) {
        super(i, "", null);
    }

    public SignatureResponse(int i, String str) {
        super(i, str, null);
    }

    public SignatureResponse(int i, ISignatureResult iSignatureResult) {
        super(i, "", iSignatureResult);
    }
}
