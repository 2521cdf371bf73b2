/*
 * Treats a request result as a byte array and passes it to the probe task's CarOpManager for
 * parsing as an SK begin response; checked exceptions from the parse propagate, and null is
 * returned.
 */
package com.fennetix;

import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.security.NoSuchAlgorithmException;

public class ProbeSuccessCallback implements ResultCallback {

	public final SkProbeTask probeTask;

	public ProbeSuccessCallback(SkProbeTask probeTask) {
		this.probeTask = probeTask;
	}

	@Override
	public Object onSuccess(Object result) throws KppException, KPPException, NoSuchAlgorithmException {
		byte[] response = (byte[]) result;
		this.probeTask.carOp.parseSkBeginResponseDkf(response);
		return null;
	}
}
