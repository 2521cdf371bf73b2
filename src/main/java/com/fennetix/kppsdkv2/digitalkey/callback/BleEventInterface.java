package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Receives the BLE connection state of each vehicle. The service sends a State as its ordinal, so
 * the order below is part of the binder protocol (BaseWakeupService reads 4, 7 and 12).
 */
public interface BleEventInterface {
    enum State {
        CONNECTING,
        CONNECTED,
        CONNECT_FAIL,
        DISCONNECTED,
        BLE_OFF,
        BUILDING_SECURE_SESSION,
        BUILD_SECURE_SESSION_FAILURE,
        BUILD_SECURE_SESSION_SUCCESS,
        SECURE_SESSION_DISCONNECTED,
        TIMEOUT_DISCONNECT,
        NOT_FOUND,
        BLE_ON,
        BLE_NOT_OPEN,
        SYNC_DKV_BEGIN,
        SYNC_DKV_END,
        IN_AUTH,
        NOT_AUTH,
        OTA_CONNECTING_TSM,
        OTA_ERROR,
        OTA_NETWORK_ERROR,
        OTA_FINISHED_PROVISIONING
    }

    void onBleEvent(String vin, State state, KPPException e);
}
