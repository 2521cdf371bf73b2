package com.fennetix.ble_sdk.ble.protocol_v9.model;

/**
 * Kind of a v9 frame, in the order the frame header numbers them: RESPONSE carries ACK/NAK,
 * NORMAL and NORMAL_ACK are acknowledged data, NOTIFY is unacknowledged data, CONTROL carries
 * the pairing exchange.
 */
public enum BLEFrameType {
    RESPONSE,
    NORMAL,
    NOTIFY,
    CONTROL,
    NORMAL_ACK
}
