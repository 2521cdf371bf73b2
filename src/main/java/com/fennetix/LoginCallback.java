/*
 * Chains DKD init after login: on success it sets the authenticator with the stored context and
 * type and lets SetAuthenticatorCallback report the result; on failure it logs the description and
 * reports the failure to the init callback directly.
 */
package com.fennetix;

import android.content.Context;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPDkdInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class LoginCallback extends LoginSdkCallback {

	public LoginCallback(KPPManager manager, Context context, int type, KPPDkdInitCallback callback) {
		this.kppManager = manager;
		this.context = context;
		this.authType = type;
		this.dkdCallback = callback;
	}

	@Override
	public void onSuccess() {
		// The init callback hears nothing until setAuthenticator answers.
		this.kppManager.setAuthenticator(this.context, this.authType, true, new SetAuthenticatorCallback(this));
	}

	@Override
	public void onFailure(KPPException e) {
		AppLogger.logError(KPPManager.logTag, Builders.of("Login failed: ").append(e.getDescription()).toString());
		this.dkdCallback.onDKDInitFailure(e);
	}

	public final KPPDkdInitCallback dkdCallback;

	public final KPPManager kppManager;

	public final Context context;

	public final int authType;

}
