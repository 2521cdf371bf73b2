/*
 * Starts an SK begin exchange: builds a begin pack for the vehicle's VIN and authenticator type,
 * sends it, parses the reply through ProbeSuccessCallback and forwards the outcome to the given
 * callback.
 */
package com.fennetix;

import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SkProbeTask implements RequestAction<Void> {

	public final CarOpManager carOp;

	public SkProbeTask(CarOpManager carOp) {
		this.carOp = carOp;
	}

	@Override
	public void execute(AsyncCallback<Void> callback) {
		try {
			AppLogger.logDebug("CarOpManager", "sk begin probe:" + this.carOp.vin);
			byte[] payload = this.carOp.keyStore.generateBeginPack(this.carOp.vin, this.carOp.service.getAuthenticatorType());
			this.carOp.sendRequest(payload).thenMap(new ProbeSuccessCallback(this)).listen(callback);
		} catch (KppException error) {
			AppLogger.logError("CarOpManager", error.getMessage());
			// A pack error is wrapped in a KPPException whose code comes from
			// ByteUtils.toErrorCode with the KppException code and 4; nothing is sent.
			callback.onFailure(new KPPException(ByteUtils.toErrorCode(error.getCode(), 4), error.getMessage(), error));
			return;
		}
	}
}
