/*
 * Receives BLE connection events through the binder service stub and passes each one on twice:
 * first to the keep-alive helper's wake-up service, then to the app's BleEventInterface
 * implementation. The two deliveries run in separate try blocks, so an exception in the first does
 * not stop the second.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

public class BleEventBinder extends BleEventService.BleEventServiceStub {
    public final KPPManager manager;

    public BleEventBinder(final KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBleEvent(String s, int state, int exceptionCode, String description) {
        try {
            if (KPPManager.getKeepAliveHelper(manager) != null) {
                // The helper is cast to WakeUpServiceStub, and the raw state int is passed through
                // unchanged.
                XiaomiWakeUpService.notifyConnectionStateOn(((WakeUpServiceStub) KPPManager.getKeepAliveHelper(manager)).service, s, state);
            }
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        try {
            BleEventInterface bleEventImpl = manager.bleEventImpl;
            if (bleEventImpl != null) {
                // The int state indexes BleEventInterface.State.values(), so it must be a valid
                // ordinal; an out-of-range value throws, and the catch below logs it. A
                // KPPException is always built from the code and description.
                bleEventImpl.onBleEvent(s, BleEventInterface.State.values()[state], new KPPException(exceptionCode, description));
            } else {
                AppLogger.logError(KPPManager.logTag, "bleEventImpl not set");
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
