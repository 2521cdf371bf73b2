/*
 * Interprets a calibration reply frame: byte 0 is the command, byte 1 is skipped and byte 2 is the
 * result. Command 0x0D with result 0x00 reports the calibration count to the task callback. It
 * then either resets the request index to 1 and registers with the BLE state again using the retry
 * callbacks, or finishes calibration. Any other reply rejects the promise with code 255.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

import java.nio.ByteBuffer;


public class CalibrationResultHandler implements ResultCallback {
    public final CalibrationTask calibrationTask;
    public final Promise promise;

    public CalibrationResultHandler(CalibrationTask task, Promise promise) {
        this.calibrationTask = task;
        this.promise = promise;
    }

    @Override
    public Object onSuccess(Object result) {
        byte[] data = (byte[]) result;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // A frame shorter than three bytes makes get throw BufferUnderflowException.
        int cmd = buffer.get();
        buffer.get();
        byte resultVal = buffer.get();
        if (cmd == 0x0D && resultVal == 0x00) {
            calibrationTask.callback.onStateChanged(BleConnectionManager.getCalibrationCount(calibrationTask.manager));

            // Example: with count 4 and limit 3 the retry path runs; with count 3 calibration
            // finishes.
            if (BleConnectionManager.getCalibrationCount(calibrationTask.manager) > BleConnectionManager.getCalibrationLimit(calibrationTask.manager)) {
                BleConnectionManager.setRequestIndex(calibrationTask.manager, 1);
                BleConnectionManager.getBleState(calibrationTask.manager).register(false,
                        new CalibrationRetryCallback(this),
                        new CalibrationRetryFailure(this));
            } else {
                BleConnectionManager.finishCalibration(calibrationTask.manager);
            }
        } else {
            promise.rejectDirect(new KPPException(255, Builders.prefixed(resultVal, "Calibration failed :result")));
        }
        return null;
    }
}
