package com.fennetix;

import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.BindingResult;

/**
 * Last stage of fingerprint binding: the signed subject completes the binding parameters, and a
 * signing error ends the binding with its code.
 */
public class LegacyBindingCallback implements AuthStepHandler<SignatureResponse> {
    public final LegacyFingerprintBinder binder;
    public final BindingParameters parameters;

    public LegacyBindingCallback(LegacyFingerprintBinder binder, BindingParameters parameters) {
        this.binder = binder;
        this.parameters = parameters;
    }

    @Override
    public void onResult(SignatureResponse response) {
        if (response.errorCode != 0 || response.result == null) {
            binder.callback.onResult(new BindingResult(response.errorCode == 0 ? -65529 : response.errorCode, response.errorMessage));
            return;
        }
        parameters.setSignatureResult(response.result);
        binder.callback.onResult(new BindingResult(parameters));
    }
}
