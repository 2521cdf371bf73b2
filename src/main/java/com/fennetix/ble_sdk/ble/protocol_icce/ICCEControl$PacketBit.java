/*
 * Packet flag in the two low bits (0 to 3): SINGLE for one packet, MULTI_START, MULTI_MIDDLE and
 * MULTI_END for parts of a split one.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public enum ICCEControl$PacketBit {
    SINGLE(0b00),
    MULTI_START(0b01),
    MULTI_MIDDLE(0b10),
    MULTI_END(0b11);

    public static final ICCEControl$PacketBit[] allValues = new ICCEControl$PacketBit[] {
            SINGLE,
            MULTI_START,
            MULTI_MIDDLE,
            MULTI_END};

    public int value;

    ICCEControl$PacketBit(int value) {
        this.value = value;
    }
}
