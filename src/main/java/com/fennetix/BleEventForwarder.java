/*
 * Relays each BLE event from the SDK to the service found through the owner's connection, logging
 * it first with any cause. The state is sent as its enum ordinal, so reordering
 * BleEventInterface.State changes the numbers the service sees. When no service is found, the
 * event is dropped.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

public class BleEventForwarder implements BleEventInterface {
    public final BleOwner owner;

    public BleEventForwarder(BleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onBleEvent(String device, BleEventInterface.State state, KPPException exception) {
        String tag = KPPService.TAG;
        if (exception != null) {
            Logger2.logErrorWithCause(tag, "Callback onBleEvent " + device + " ," + state, exception);
        } else {
            Logger2.logError(tag, "Callback onBleEvent " + device + " ," + state);
        }
        try {
            if (KPPService.getKppService(owner.connection.service) == null) {
                return;
            }
            if (exception == null) {
                // Without an exception the event goes out with code 0 and a null description; a
                // RemoteException from either call is printed and not rethrown.
                KPPService.getKppService(owner.connection.service).onBleEvent(device, state.ordinal(), 0, null);
                return;
            }
            KPPService.getKppService(owner.connection.service).onBleEvent(device, state.ordinal(), exception.getCode(), exception.getDescription());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
