/*
 * Forwards upload results to the app's UploadFileCallback, logging and swallowing any exception
 * the app code throws so it does not reach whoever calls notifySuccess or onFailure. Both paths
 * log under the KPPManager tag with the same message.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.UploadFileCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class UploadFileCallbackAdapter extends UploadFileCallback2.UploadFileCallbackStub {

	public UploadFileCallbackAdapter(KPPManager manager, UploadFileCallback uploadFileCallback) {
		this.callback = uploadFileCallback;
	}

	public void notifySuccess() {
		try {
			this.callback.onSuccess();
		} catch (Exception e) {
			AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
		}
	}

	@Override
	public void onFailure(KPPException e) {
		try {
			this.callback.onFailure(e);
		} catch (Exception error) {
			AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", error);
		}
	}

	public final UploadFileCallback callback;

}
