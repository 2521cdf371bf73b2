/*
 * Message families with their wire numbers; ICCECommandID uses the family to choose which command
 * enum decodes a command number.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public enum ICCEMessageID {
    AUTH(0x01),
    COMMAND(0x02),
    NOTIFICATION(0x03),
    CUSTOM(0x80);

    public static final ICCEMessageID[] allValues = new ICCEMessageID[] {
            AUTH,
            COMMAND,
            NOTIFICATION,
            CUSTOM};

    public int value;

    ICCEMessageID(int value) {
        this.value = value;
    }
}
