/*
 * Bridges the SDK's VehicleKeyListCallback to a VehicleKeyListCallback2 binder callback, passing
 * failures to onFailure and key lists to onKeysReceived.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class VehicleKeyListCallbackProxy extends VehicleKeyListCallback {
  public final VehicleKeyListCallback2 callback;

  public VehicleKeyListCallbackProxy(VehicleKeyListStub stub, VehicleKeyListCallback2 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void onFailure(final KPPException exception) {
    // With no callback the event is dropped. A RemoteException from the binder call is printed and
    // not rethrown, so the SDK caller never sees it; onSuccess below works the same way.
    try {
      VehicleKeyListCallback2 target = this.callback;
      if (target != null) {
        target.onFailure(exception);
      }
    } catch (RemoteException exception2) {
      exception2.printStackTrace();
    }

  }

  @Override
  public void onSuccess(final List<VehicleKeyData> keysList) {
    try {
      VehicleKeyListCallback2 target = this.callback;
      if (target != null) {
        target.onKeysReceived(keysList);
      }
    } catch (RemoteException exception) {
      exception.printStackTrace();
    }

  }
}
