/*
 * Finishes the DKD init begun by LoginCallback: a successful authenticator set reports init
 * success to the login's init callback, and a failure logs its description and reports init
 * failure to that same callback.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SetAuthenticatorCallback extends AuthenticateCallback {

	public SetAuthenticatorCallback(LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}

	@Override
	public void onSuccess() {
		this.loginCallback.dkdCallback.onDKDInitSuccess();
	}

	@Override
	public void onFailure(KPPException e) {
		AppLogger.logError(KPPManager.logTag, Builders.builder("Set authenticator failed: ").append(e.getDescription()).toString());
		this.loginCallback.dkdCallback.onDKDInitFailure(e);
	}

	public final LoginCallback loginCallback;

}
