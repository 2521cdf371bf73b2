/*
 * Reports a failed KPP service bind to the SDK init callback: a KPPException is passed on
 * unchanged, and any other error is replaced by a KPPException with code 515. An exception thrown
 * by the app's callback is logged and swallowed, and null is always returned.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SdkInitFailureCallback implements FailureCallback {

	public SdkInitFailureCallback(KPPManager manager, KPPSdkInitCallback callback) {
		this.callback = callback;
	}

	@Override
	public Object onFailure(Exception error) {
		AppLogger.logErrorWithCause(KPPManager.logTag, "bind kpp service fail ", error);

		try {
			KPPException initError =
				(error instanceof KPPException) ? (KPPException) error :
				new KPPException(515, "bind kpp service fail");
			this.callback.onKppSdkInitFailure(initError);
		} catch (Exception e) {
			AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
		}

		return null;
	}

	public final KPPSdkInitCallback callback;

}
