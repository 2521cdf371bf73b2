package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** A characteristic write; its Listener hears whether the write went out. */
public interface WriteOperation {
    interface Listener {
        void onSuccess();

        void onFailure(BleException exception);
    }
}
