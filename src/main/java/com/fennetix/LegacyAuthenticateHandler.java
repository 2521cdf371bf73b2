/*
 * Finishes a fingerprint authenticate step from a signing response. It either reports one of two
 * failures to both callbacks, or it copies the signing output into the shared parameters and
 * returns them as the result.
 */
package com.fennetix;

import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateParameters;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.ISignatureResult;

public class LegacyAuthenticateHandler implements AuthStepHandler {

    public final IAuthenticatorCallback callback;
    public final UAuthApi.IAuthenticatorStateCallback stateCallback;
    public final AuthenticateParameters parameters;

    public LegacyAuthenticateHandler(LegacyFingerprintAuthenticator owner,
            IAuthenticatorCallback callback,
            UAuthApi.IAuthenticatorStateCallback stateCallback,
            AuthenticateParameters parameters) {
        this.callback = callback;
        this.stateCallback = stateCallback;
        this.parameters = parameters;
    }

    @Override
    public void onResult(AuthStepResult result) {
        // Any result other than a SignatureResponse throws ClassCastException here.
        SignatureResponse signResult = (SignatureResponse) result;

        // In this branch the authenticator callback always gets code 101, while the state callback
        // gets the signer's own code and message; the callback is told first.
        if (signResult.errorCode != 0) {
            LogFacade.error("LegacySecureFingerprintAuthenticator",
                    Builders.builder("sign with BizKey failed with ").append(signResult.errorCode).toString());
            this.callback.onResult(new AuthenticateResult(101));
            this.stateCallback.onFingerprintAuthenticationError(signResult.errorCode, signResult.errorMessage);
            return;
        }

        // A zero error code with no result maps to -65529 on both callbacks, with no message on
        // the state side.
        if (signResult.result == null) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "Failed to sign with BizKey");
            this.callback.onResult(new AuthenticateResult(-65529, "Empty signing result"));
            this.stateCallback.onFingerprintAuthenticationError(-65529, null);
            return;
        }

        // These setters fill the same AuthenticateParameters object that was passed to the
        // constructor, so the caller's instance is changed in place before it is returned.
        parameters.setData(((ISignatureResult) signResult.result).getData());
        parameters.setSigningParameters(signResult.result.getSigningParameters());
        parameters.setSignature(signResult.result.getSignature());
        parameters.setSigningKeyName(signResult.result.getSigningKeyName());
        parameters.setAttestablePubKeyModel(signResult.result.getAttestablePubKeyModel());

        this.callback.onResult(new AuthenticateResult(this.parameters));
    }
}
