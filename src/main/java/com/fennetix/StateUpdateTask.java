/*
 * Runnable that reports the stored scan state to the scanner's listener. The listener is read at
 * run time, so a null listener skips the report.
 */
package com.fennetix;

public class StateUpdateTask implements Runnable {

    public final BleScanner2 stateHolder;
    public final boolean enabled;

    public StateUpdateTask(BleScanner2 scanner, boolean state) {
        super();
        this.stateHolder = scanner;
        this.enabled = state;
    }

    @Override
    public void run() {
        ChannelCallback callback = stateHolder.listener;
        if (callback != null) {
            callback.onScanStateChanged(enabled);
        }
    }
}
