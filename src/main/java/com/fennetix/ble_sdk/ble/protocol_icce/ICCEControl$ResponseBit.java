/*
 * Response-mode flag: ASYNC is the single bit 0x04 and SYNC is zero, disjoint from the other flag
 * values.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public enum ICCEControl$ResponseBit {
    SYNC(0x00),
    ASYNC(0x04);

    public static final ICCEControl$ResponseBit[] allValues = new ICCEControl$ResponseBit[] {
            SYNC,
            ASYNC};

    public int value;

    ICCEControl$ResponseBit(int value) {
        this.value = value;
    }
}
