/*
 * Forwards binder-side string results and failures to an app GenericDataCallback, one call each,
 * keeping app errors away from the binder side.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericDataCallbackProxy extends IGenericStringCallback.GenericStringCallbackStub {
  public final GenericDataCallback callback;

  public GenericDataCallbackProxy(KPPManager manager, GenericDataCallback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void onFailure(KPPException exception) {
    // A null callback drops the event, and any exception thrown by the app callback is logged
    // instead of reaching the binder caller; onSuccess below follows the same rule.
    try {
      GenericDataCallback target = this.callback;
      if (target != null) {
        target.onFailure(exception);
      }
    } catch (Exception ex) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
    }
  }

  @Override
  public void onSuccess(String data) {
    try {
      GenericDataCallback target = this.callback;
      if (target != null) {
        target.onSuccess(data);
      }
    } catch (Exception ex) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
    }
  }
}
