/*
 * Reduces the many BLE event states to five coarse car states, and isConnected reports whether the
 * link is up.
 */
package com.fennetix.kppsdkv2.digitalkey.entity;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;

public enum CarState {
    NONE,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    BUILD_SECURE_SESSION_SUCCESS;

    /**
     * Secure-session and sync events are all reported as CONNECTED. A failure to connect, a
     * disconnect or a car not found maps to DISCONNECTED, and any unlisted state yields NONE. A
     * null state throws a NullPointerException at the switch.
     */
    public static CarState create(BleEventInterface.State state) {
        switch (state) {
            case CONNECTING:
                return CONNECTING;
            case CONNECTED:
            case BUILD_SECURE_SESSION_FAILURE:
            case BUILDING_SECURE_SESSION:
            case SECURE_SESSION_DISCONNECTED:
            case SYNC_DKV_BEGIN:
            case SYNC_DKV_END:
                return CarState.CONNECTED;
            case BUILD_SECURE_SESSION_SUCCESS:
                return BUILD_SECURE_SESSION_SUCCESS;
            case CONNECT_FAIL:
            case DISCONNECTED:
            case NOT_FOUND:
                return DISCONNECTED;
            default:
                return NONE;
        }
    }

    public boolean isConnected() {
        switch (this) {
            case BUILD_SECURE_SESSION_SUCCESS:
            case CONNECTED:
                return true;
        }
        return false;
    }
}
