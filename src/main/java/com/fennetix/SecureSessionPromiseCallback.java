/*
 * Turns secure-session build callbacks into changes to a CarOpManager's session flags, state
 * notices keyed by its vin, and settlement of a promise. A full session success marks the
 * heartbeat alive, sets the session flag, tells the service and resolves the promise. Either
 * failure clears the session flags, sends a failure notice and rejects the promise. SK-begin
 * success only marks skEndReady and sends a success notice, leaving the promise unsettled.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.SecureSessionCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

public class SecureSessionPromiseCallback extends SecureSessionCallback {

    public final CarOpManager session;
    public final Promise promise;

    public SecureSessionPromiseCallback(CarOpManager session, Promise promise) {
        this.session = session;
        this.promise = promise;
    }

    @Override
    public void buildSecureSessionSuccess() {
        session.heartAlive = true;
        session.secureSession.setBuildingSecureSession(false);
        session.secureSession.setHasSecureSession(true);
        // The service's onSessionBuilt hook runs before the success notice goes out and before the
        // promise resolves.
        session.service.onSessionBuilt();

        session.service.notifyState(session.vin, BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS, null);
        // Resolves with null, so waiters learn only that the session was built.
        promise.resolveDirect(null);
    }

    @Override
    public void buildSecureSessionFailure(KPPException e) {
        session.secureSession.setBuildingSecureSession(false);
        session.secureSession.setHasSecureSession(false);
        session.service.notifyState(session.vin, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, e);
        promise.rejectDirect(e);
    }

    @Override
    public void buildToSkBeginSuccess() {
        session.secureSession.setBuildingSecureSession(false);
        session.secureSession.setSkEndReady(true);
        // This sends the same success state as a full session, but the promise is left unsettled
        // here.
        session.service.notifyState(session.vin, BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS, null);
    }

    @Override
    public void buildToSkBeginFailure(KPPException e) {
        session.secureSession.setBuildingSecureSession(false);
        session.secureSession.setSkEndReady(false);
        session.secureSession.setBuildingSecureSession(false);
        session.secureSession.setHasSecureSession(false);
        session.service.notifyState(session.vin, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, e);
        // SK-begin failure also clears hasSecureSession and skEndReady before rejecting, matching
        // the full-session failure path.
        promise.rejectDirect(e);
    }
}
