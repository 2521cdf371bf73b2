/*
 * Turns proximity readings into BLE commands. It keeps the last distance and an isNear flag, and
 * sends command 0x0D to the connection manager only when the reading crosses the threshold:
 * payload 0x03 on becoming near and 0x02 on becoming far.
 */
package com.fennetix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ProximitySensorListener implements SensorEventListener {
    public static final String TAG = "com.fennetix.Gi";
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public float distance = -1;
    public float threshold = 0;
    public boolean isNear = false;
    public BleConnectionManager callback;

    public ProximitySensorListener(Context context, BleConnectionManager callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor =  sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            distance = event.values[0];
            AppLogger.logDebug(TAG, TextBuilderUtil.newBuilder("Distance").append(distance).toString());
        }
        // This check also runs for null or non-proximity events, using the stored distance. Since
        // distance starts at -1 and threshold at 0, such a first call counts as near. A reading of
        // exactly 0 is not below 0, so it counts as far.
        if (distance < threshold) {
            if (!isNear) {
                callback.sendCommand((byte)0x0D, new byte[]{0x03});
                isNear = true;
            }
        } else if (distance >= threshold) {
            if (isNear) {
                callback.sendCommand((byte)0x0D, new byte[]{0x02});
                isNear = false;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
