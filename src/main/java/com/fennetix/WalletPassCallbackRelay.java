/*
 * Binder stub that relays remote wallet-pass success and failure calls to an app
 * WalletPassCallback. When no callback was supplied, both calls do nothing. An exception from the
 * app callback is logged under KPPManager's tag and not rethrown, so the remote caller still gets
 * a normal reply.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class WalletPassCallbackRelay extends WalletPassCallback2.WalletPassCallbackStub {
  public final WalletPassCallback callback;
  
  public WalletPassCallbackRelay(KPPManager paramKPPManager, WalletPassCallback paramWalletPassCallback) {
    this.callback = paramWalletPassCallback;
  }
  
  public void onFailure(KPPException paramKPPException) {
    try {
      // The exception passed on may be null if the remote side sent none.
      if (this.callback != null)
        this.callback.onFailure(paramKPPException); 
      return;
    } catch (Exception exception) {
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
      return;
    } 
  }
  
  public void onSuccess() {
    try {
      if (this.callback != null)
        this.callback.onSuccess(); 
      return;
    } catch (Exception exception) {
      // Logging here keeps an app failure from escaping the Binder transaction.
      AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
      return;
    } 
  }
}
