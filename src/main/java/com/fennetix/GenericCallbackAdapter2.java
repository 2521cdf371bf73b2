/*
 * Receiving-side Binder stub that hands remote success and failure calls to an app
 * GenericCallback. A null callback makes both calls no-ops. Any exception thrown by the app
 * callback is logged and not rethrown, so the stub still writes a normal reply to the caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackAdapter2 extends GenericCallback2.GenericCallbackStub {

  public final GenericCallback callback;

  public GenericCallbackAdapter2(KPPManager paramKPPManager, GenericCallback paramGenericCallback) {
    this.callback = paramGenericCallback;
  }

  public void onFailure(KPPException paramKPPException) {
    try {
      // A null exception from the wire is passed on as null.
      if (this.callback != null) {
        this.callback.onFailure(paramKPPException);
      }
      return;
    } catch (Exception exception) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
      return;
    }
  }

  public void onSuccess() {
    try {
      if (this.callback != null) {
        this.callback.onSuccess();
      }
      return;
    } catch (Exception exception) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
      return;
    }
  }

}
