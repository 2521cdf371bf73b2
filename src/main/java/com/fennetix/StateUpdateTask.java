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
        // The casts assume a BleScannerImpl and a ScanStateHandler; any other type throws
        // ClassCastException.
        ChannelCallback callback = ((BleScannerImpl) stateHolder).owner.controller.channelCallback;
        if (callback != null) {
            ((ScanStateHandler) callback).onStateChanged(enabled);
        }
    }
}
