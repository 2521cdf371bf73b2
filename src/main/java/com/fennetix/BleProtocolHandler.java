package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

/** Takes reassembled v9 frames, and hears which could not be completed. */
public interface BleProtocolHandler {
    void handleFrame(BleFrameAccumulator accumulator);

    void onResponseFailed(BLEFrameType frameType, int index, int packageId, BLEException exception);
}
