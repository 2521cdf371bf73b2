/*
 * Direction flag: REQUEST is the single bit 0x10 and RESPONSE is zero, disjoint from the other
 * ICCEControl flag values.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public enum ICCEControl$DirectionBit {
    RESPONSE(0x00),
    REQUEST(0x10);

    public static final ICCEControl$DirectionBit[] allValues = new ICCEControl$DirectionBit[] {
            RESPONSE,
            REQUEST};

    public int value;

    ICCEControl$DirectionBit(int value) {
        this.value = value;
    }
}
