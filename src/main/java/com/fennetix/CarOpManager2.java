package com.fennetix;

import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.UAuthProvider;

/**
 * Has the user sign the session challenge (scene 2, car operation); CarOpAuthCallback then sends
 * the result to the car as SK end.
 */
public class CarOpManager2 implements RequestAction<Void> {
    public final CarOpManager operationService;
    public final UAuthProvider auth;
    public final byte[] challenge;
    public final UAuthApi.AuthenticatorType type;

    public CarOpManager2(CarOpManager operationService, UAuthProvider auth, byte[] challenge, UAuthApi.AuthenticatorType type) {
        this.operationService = operationService;
        this.auth = auth;
        this.challenge = challenge;
        this.type = type;
    }

    @Override
    public void execute(AsyncCallback<Void> callback) {
        auth.authenticate(HexUtils.bytesToHexString(challenge), 2, type, new CarOpAuthCallback(this, callback));
    }
}
