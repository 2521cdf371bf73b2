/*
 * Checks the attestable public key step, then builds BindingParameters from its result and from
 * SoterManager's application key. A subject made from the stored name, key name and user id is
 * encoded as the authorize challenge. Any failure before the request is sent goes to the callback
 * as a BindingResult with a code, and binding stops.
 */
package com.fennetix;

import android.content.Context;
import android.util.Base64;

import com.fennetix.common.utils.JsonUtils;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.BindingResult;

import java.nio.charset.StandardCharsets;

/**
 * Second stage of fingerprint binding. It takes the attestable public key response, builds the
 * binding parameters and a new AuthorizeRequest, and hands both to ByteUtils.requestAuthorize.
 */
public class LegacyFingerprintBinder implements AuthStepHandler {

    public final LegacyFingerprintAuthenticator owner;
    public final IAuthenticatorCallback callback;
    public final String subjectName;
    public final String businessKeyName;
    public final Context context;
    public final Integer userId;
    public final FingerprintHelper keyProvider;
    public final UAuthApi.IAuthenticatorStateCallback stateCallback;

    public LegacyFingerprintBinder(LegacyFingerprintAuthenticator owner,
            IAuthenticatorCallback callback,
            String subjectName,
            String businessKeyName,
            Integer userId,
            Context context,
            FingerprintHelper keyProvider,
            UAuthApi.IAuthenticatorStateCallback stateCallback) {
        this.owner = owner;
        this.callback = callback;
        this.subjectName = subjectName;
        this.businessKeyName = businessKeyName;
        this.userId = userId;
        this.context = context;
        this.keyProvider = keyProvider;
        this.stateCallback = stateCallback;
    }

    @Override
    public void onResult(AuthStepResult result) {
        AttestablePubKeyResponse apr = (AttestablePubKeyResponse) result;

        // An error from the key step reaches the callback with its original code, and the state
        // callback is not notified.
        if (apr.errorCode != 0) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", apr.errorMessage);
            callback.onResult(new BindingResult(apr.errorCode));
            return;
        }
        BindingParameters.Subject subject = new BindingParameters.Subject(
                this.subjectName, this.businessKeyName, this.userId,
                UAuthApi.AuthenticatorType.FINGERPRINT);
        BindingParameters parameters = new BindingParameters();

        // The subject is serialised to JSON, encoded as UTF-8, then Base64 with DEFAULT flags,
        // which inserts line breaks. This string becomes the request subject and is later decoded
        // by the backend's signer.
        String jsonSubject = Base64.encodeToString(JsonUtils.gson.toJson(subject, BindingParameters.Subject.class)
                .getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        if (jsonSubject == null) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "build binding Subject failed");
            this.callback.onResult(new BindingResult(-65531,
                    "Failed to convert binding subject into json"));
            return;
        }
        // apr.result, the key returned by the earlier step, becomes the business key of the
        // binding.
        parameters.setBusinessKey(apr.result);

        AttestablePubKeyModel applicationKey = SoterManager.getAttestablePubKey();
        // A NullPointerException from setApplicationKey is reported as BindingResult -65529 and
        // stops binding before any authorize request is built.
        try {
            parameters.setApplicationKey(applicationKey);
        } catch (NullPointerException ex) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "Unexpected null application Key");
            this.callback.onResult(new BindingResult(-65529,
                    "Invalid Application Key"));
            return;
        }

        // The request carries the Base64 subject as its challenge and the user id as its scene;
        // SeamlessKeymaster3Impl.signWithAuthKey decodes exactly this form when fromSubject is
        // set.
        AuthorizeRequest request = new AuthorizeRequest();
        request.context = this.context;
        request.scene = this.userId;
        request.challenge = jsonSubject;
        request.fingerprintHelper = keyProvider;
        // The state listener is an inner instance of the owning authenticator wrapping the
        // caller's state callback, which is the type the fingerprint runnables cast their holder
        // to.
        request.stateListener = owner.new AuthenticatorStateListener(this.stateCallback);
        // LegacyBindingCallback receives this binder and the parameters, which by now hold both
        // the business key and the application key, to handle the authorize outcome.
        ByteUtils.requestAuthorize(new LegacyBindingCallback(this, parameters), request);
    }
}
