package com.fennetix;

/** Asks the vehicle for its calibration stage, as the manager names it. */
public class StageTask extends CalibrationTask {
    public StageTask(BleConnectionManager manager, CalibrationCallback2 callback) {
        super(manager, callback);
    }
}
