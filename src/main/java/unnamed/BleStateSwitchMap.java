/*
 * Builds a lookup table that turns each BleEventInterface.State constant into a case number from 1
 * to 9, so a switch can branch on an int instead of the enum. The table is filled once in the
 * static initializer and after that is only read.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;

public abstract class BleStateSwitchMap {
    // Maps each BLE state to its case index for switch statements
    public static final int[] $SwitchMap$com$fennetix$kppsdkv2$digitalkey$callback$BleEventInterface$State;

    static {
        // Sized from values().length at run time, so every ordinal the enum has gets a slot,
        // including any this block never assigns.
        int[] states = new int[BleEventInterface.State.values().length];
        try {
            // Each assignment has its own try. If a constant is missing from State at run time,
            // the NoSuchFieldError is swallowed, only that slot stays 0, and the remaining slots
            // are still filled.
            states[BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.BUILDING_SECURE_SESSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.SYNC_DKV_BEGIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.SYNC_DKV_END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.CONNECTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.CONNECT_FAIL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            states[BleEventInterface.State.NOT_FOUND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all slots are set, so readers never see a partly filled array.
        $SwitchMap$com$fennetix$kppsdkv2$digitalkey$callback$BleEventInterface$State = states;
    }
}
