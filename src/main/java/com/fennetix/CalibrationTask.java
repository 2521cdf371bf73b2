package com.fennetix;

/**
 * Sends the requested calibration stage to the vehicle as command 0x0D, the command the
 * proximity sensor uses, and reports the stage once written.
 */
public class CalibrationTask extends ChainableBleTask {
    public final BleConnectionManager manager;
    public final CalibrationCallback2 callback;

    public CalibrationTask(BleConnectionManager manager, CalibrationCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void execute() {
        SyncFuture<Void> future = new SyncFuture<>();
        try {
            ((BleAuthDataGenerator) manager.bleDeviceConnected.lockCallback).sendCommand((byte) 0x0D, new byte[]{(byte) manager.stage},
                    new OcclusionCommandCallback(null, future));
            future.get();
            callback.onStateChanged(manager.stage);
        } catch (Exception e) {
            try {
                new AuthFailureHandler(this).onFailure(e);
            } catch (Exception ignored) {
            }
        }
    }
}
