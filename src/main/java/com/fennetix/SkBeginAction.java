/*
 * Starts session-key generation for the session's VIN. It derives a digital key id from the VIN
 * bytes and the session public key, then packs an ECDH begin command on the N_256 curve. The
 * command is sent, the reply is mapped through KeyDataWriter, and the outcome is delivered to the
 * callback.
 */
package com.fennetix;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.EnumClass;

public class SkBeginAction implements RequestAction<Void> {
    public final CarOpManager session;

    public SkBeginAction(CarOpManager session) {
        this.session = session;
    }

    @Override
    public void execute(final AsyncCallback<Void> callback) {
        AppLogger.logDebug("CarOpManager", Builders.builder("Sk begin").append(session.vin).toString());
        byte[] dkId = DkfBase.dkIdGet(0, session.vin.getBytes(), session.getPublicKey());
        byte[] command = DkfBase.skGenBeginPack(EnumClass.DHAlgType.ALG_ECDH, EnumClass.EcCurve.N_256, dkId);

        // If sending or mapping fails, the failure is reported through the callback, because
        // listen is attached to the whole chain.
        session.sendRequest(command).thenMap(new KeyDataWriter(this)).listen(callback);
    }
}
