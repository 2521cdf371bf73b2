package com.fennetix;

/** Sends stored calibration data to the connected vehicle, as the manager names it. */
public class CalibrationSendTask extends SendApduTask {
    public CalibrationSendTask(BleConnectionManager client, String hexPayload) {
        super(client, hexPayload);
    }
}
