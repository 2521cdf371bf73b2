package com.fennetix.ble_sdk.ble.protocol_v9.auth;

/**
 * The wire byte is the ordinal, from REQUEST 0 to DISCONNECT 4, so keep this order.
 */
public enum BLEAuthCommand {
    REQUEST,
    // server send seed
    SEED,
    // client send response
    RESPONSE,
    // server send result
    RESULT,
    DISCONNECT;

    public static final BLEAuthCommand[] allValues = new BLEAuthCommand[]{
            REQUEST,
            SEED,
            RESPONSE,
            RESULT,
            DISCONNECT};
}
