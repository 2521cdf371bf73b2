package com.fennetix;

/**
 * Writes one occlusion command (type and data) to the connected vehicle and waits for the write.
 */
public class OcclusionTask extends ChainableBleTask {
    public final BleConnectionManager manager;
    public final byte type;
    public final byte[] data;

    public OcclusionTask(BleConnectionManager manager, byte type, byte[] data) {
        this.manager = manager;
        this.type = type;
        this.data = data;
    }

    @Override
    public void execute() {
        SyncFuture<Void> future = new SyncFuture<>();
        ((BleAuthDataGenerator) manager.bleDeviceConnected.lockCallback).sendCommand(type, data, new OcclusionCommandCallback(this, future));
        future.get();
    }
}
