/*
 * Binder stub that relays remote onSuccess and onFailure calls to an app GenericCallback. It skips
 * the call when no callback was given, and it logs rather than propagates any exception the app
 * throws.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackRelay extends GenericCallback2.GenericCallbackStub {

  public final GenericCallback callback;

  public GenericCallbackRelay(KPPManager manager, GenericCallback cb) {
    this.callback = cb;
  }

  @Override
  public void onFailure(KPPException e) {
    try {
      // The KPPException may be null when the remote side sent none.
      if (this.callback != null) this.callback.onFailure(e);
    } catch (Exception ex) {
      // After logging, the stub still completes the transaction normally.
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
    }
  }

  @Override
  public void onSuccess() {
    try {
      if (this.callback != null) this.callback.onSuccess();
    } catch (Exception ex) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
    }
  }
}
