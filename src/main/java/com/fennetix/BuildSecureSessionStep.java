package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.SecureSessionCallback;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.UAuthApi;

/**
 * Ends the build. A seamless authenticator signs the session challenge at once (SK end); any other
 * one needs the user, so SK end waits for the first operation.
 */
public class BuildSecureSessionStep implements ResultCallback {
    public final CarOpManager carOp;
    public final SecureSessionCallback callback;

    public BuildSecureSessionStep(CarOpManager carOp, SecureSessionCallback callback) {
        this.carOp = carOp;
        this.callback = callback;
    }

    @Override
    public Object onSuccess(Object result) {
        UAuthApi.AuthenticatorType type = carOp.service.getAuthenticatorType();
        if (type == UAuthApi.AuthenticatorType.SEAMLESS) {
            return carOp.authenticate(carOp.authenticator, carOp.sessionKey, type).thenMap(done -> {
                carOp.onBuildSecureSessionSuccess();
                return null;
            });
        }
        carOp.cancelBuildTimer();
        callback.buildToSkBeginSuccess();
        return Promise.ofResolved(null);
    }
}
