/*
 * Encryption flag: ENCRYPTED is the single bit 0x08 and UNENCRYPTED is zero, disjoint from the
 * other ICCEControl flag values.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public enum ICCEControl$EncryptionBit {
    UNENCRYPTED(0x00),
    ENCRYPTED(0x08);

    public static final ICCEControl$EncryptionBit[] allValues = new ICCEControl$EncryptionBit[] {
            UNENCRYPTED,
            ENCRYPTED};

    public int value;

    ICCEControl$EncryptionBit(int value) {
        this.value = value;
    }
}
