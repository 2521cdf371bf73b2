/*
 * Turns sensor events into an azimuth in degrees and reports it to an OrientationCallback.
 * Accelerometer (type 1) and magnetic field (type 2) readings are cached as copies and combined
 * into a rotation matrix once both exist, while rotation vector events (type 11) yield the matrix
 * directly; any other type counts as no reading. computeAzimuth reads the matrix's azimuth and
 * offsets it by the display rotation. A new value is reported only when it moves at least 2
 * degrees from the last one sent, and losing the reading reports null once.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class OrientationSensorListener implements SensorEventListener {
    public final Function0 displayRotation;
    public final OrientationCallback callback;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] orientationAngles;
    public float[] gravityValues;
    public float[] geomagneticValues;
    /**
     * Last value sent to the callback; null when nothing has been sent or the reading was lost.
     */
    public Float lastAzimuth;

    public OrientationSensorListener(Function0 displayRotation, OrientationCallback callback) {
        this.displayRotation = displayRotation;
        this.callback = callback;
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.orientationAngles = new float[3];
    }

    // Returns null when the computed azimuth is not finite.
    public final Float computeAzimuth() {
        // Requires rotationMatrix to have just been filled by one of the getRotationMatrix calls;
        // index 0 of the result is the azimuth in radians.
        SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);
        float degrees = (float) Math.toDegrees(this.orientationAngles[0]);
        int rotation = ((Number) this.displayRotation.invoke()).intValue();
        // Display rotation 1, 2 and 3 maps to 90, 180 and 270 degrees, anything else to 0; 90 then
        // adds -90, 180 adds 180 and 270 adds 90, so a raw 100 degrees at rotation 1 becomes 10
        // before Arrays2.normalize.
        int rotationDegrees = rotation != 1 ? rotation != 2 ? rotation != 3 ? 0 : 270 : 180 : 90;
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so only finite
        // angles pass.
        if (Math.abs(degrees) <= Float.MAX_VALUE) {
            return Float.valueOf(Arrays2.normalize(degrees + (rotationDegrees != 90 ? rotationDegrees != 180 ? rotationDegrees != 270 ? 0.0f : 90.0f : 180.0f : -90.0f)));
        }
        return null;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Accuracy 0, SensorManager.SENSOR_STATUS_UNRELIABLE, drops both cached readings and the
        // last azimuth and reports null, even if null was already reported.
        if (i == 0) {
            this.gravityValues = null;
            this.geomagneticValues = null;
            this.lastAzimuth = null;
            this.callback.onChanged(null);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        Float azimuth;
        if (type != 1) {
            if (type == 2) {
                // The values are cloned because SensorEvent objects are recycled by the framework
                // and their arrays would change under the cache.
                float[] geomagnetic = (float[]) sensorEvent.values.clone();
                this.geomagneticValues = geomagnetic;
                float[] gravity = this.gravityValues;
                // A magnetic reading yields an azimuth only after an accelerometer reading is
                // cached and getRotationMatrix succeeds.
                if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(this.rotationMatrix, this.remappedMatrix, gravity, geomagnetic)) {
                    azimuth = null;
                } else {
                    azimuth = computeAzimuth();
                }
            } else if (type != 11) {
                azimuth = null;
            } else {
                float[] rotationVector = sensorEvent.values;
                Object result;
                // Any Throwable from the vector conversion or computeAzimuth is caught and treated
                // as no reading.
                try {
                    SensorManager.getRotationMatrixFromVector(this.rotationMatrix, rotationVector);
                    result = computeAzimuth();
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                azimuth = (Float) (result instanceof Result.Failure ? null : result);
            }
        } else {
            float[] gravity = (float[]) sensorEvent.values.clone();
            this.gravityValues = gravity;
            if (gravity != null && (gravity = this.geomagneticValues) != null && SensorManager.getRotationMatrix(this.rotationMatrix, this.remappedMatrix, this.gravityValues, gravity)) {
                azimuth = computeAzimuth();
            } else {
                azimuth = null;
            }
        }
        OrientationCallback orientationCallback = this.callback;
        // A finite azimuth is normalized again and sent if no finite value was sent before or
        // Arrays2.angleDelta from it is at least 2 in size; a delta of 1.5 is dropped, 2 is sent.
        if (azimuth != null && Math.abs(azimuth.floatValue()) <= Float.MAX_VALUE) {
            Float finiteAzimuth = null;
            if (Math.abs(azimuth.floatValue()) <= Float.MAX_VALUE) {
                finiteAzimuth = azimuth;
            }
            float normalized;
            if (finiteAzimuth != null) {
                normalized = Arrays2.normalize(finiteAzimuth.floatValue());
            } else {
                normalized = 0.0f;
            }
            Float previous = this.lastAzimuth;
            if (Math.abs(normalized) <= Float.MAX_VALUE && (previous == null || !(Math.abs(previous.floatValue()) <= Float.MAX_VALUE)
                    || Math.abs(Arrays2.angleDelta(previous.floatValue(), normalized)) >= 2.0f)) {
                this.lastAzimuth = normalized;
                orientationCallback.onChanged(Float.valueOf(normalized));
            }
        } else if (this.lastAzimuth != null) {
            this.lastAzimuth = null;
            orientationCallback.onChanged(null);
        }
    }
}
