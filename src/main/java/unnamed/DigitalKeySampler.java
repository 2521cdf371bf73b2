/*
 * Keeps a partial wake lock held while proximity samples from a secure current session keep
 * arriving, and tears down sampling on stop. onSample builds a key from address and signal id and
 * restarts its timing window whenever that key changes. It then acquires or releases the lock
 * based on the sample's age and on a matching pending signal in the controller's state. stop
 * unregisters the sensor listener, clears the monitor's samples and releases the lock. It also
 * cancels the scan job unless the scan state is marked dirty, then sets the monitor phase to
 * Stopped, clears the controller's pending state and publishes a summary.
 */
package unnamed;

import android.hardware.SensorManager;
import android.os.PowerManager;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.DigitalKeyService;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DigitalKeySampler {

    public final DigitalKeyService service;

    public final DigitalKeyController controller;

    public final CoroutineScope settings;

    public final PowerManager.WakeLock wakeLock;

    /**
     * Holds address and "/" and signal id of the sample stream being tracked. An empty string
     * means no stream is tracked, so the next sample always counts as a new key.
     */
    public String currentKey;

    public boolean active;

    public ProximityRuntimeState sensorBuffer;

    public Job scanJob;

    public ProximityAction scanState;

    /**
     * Timestamp of the last acquire, in the same units as eventTimestamp. It is reset to -20000
     * whenever the lock is released through releaseWakeLock.
     */
    public long lastWakeTime;

    public long lastSampleTime;

    public long lastAttemptTime;

    public final SensorProximityListener sensorListener;

    public DigitalKeySampler(DigitalKeyService service, DigitalKeyController controller, CoroutineScope settings) {
        controller.getClass();
        settings.getClass();

        this.service = service;
        this.controller = controller;
        this.settings = settings;
        this.lastAttemptTime = -30000L;
        this.sensorBuffer = new ProximityRuntimeState();

        this.sensorListener = new SensorProximityListener(
                service,
                controller.proximityMonitor);

        PowerManager.WakeLock lock = service.getSystemService(PowerManager.class).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "Pan3:DigitalKeySampling");
        // Without reference counting, a single release frees the lock, so the repeated acquire
        // calls in onSample need no matching releases.
        lock.setReferenceCounted(false);
        this.wakeLock = lock;

        this.currentKey = "";
        this.lastWakeTime = -20000L;
    }

    /**
     * Releases the lock only if it is held, then forgets the tracked key and last wake time so the
     * next secure sample starts a fresh window.
     */
    public final void releaseWakeLock() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        this.currentKey = "";
        this.lastWakeTime = -20000L;
    }

    public final void stop() {
        this.active = false;

        SensorProximityListener sensorListener = this.sensorListener;
        if (sensorListener.registered) {
            SensorManager sensorManager = sensorListener.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorListener);
            }
        }
        sensorListener.registered = false;

        ProximityMonitor monitor = sensorListener.monitor;
        if (monitor.collecting) {
            monitor.collecting = false;
            monitor.samples.clear();
        }

        releaseWakeLock();

        ProximityAction scanState = this.scanState;
        // A scan state marked dirty keeps its job running. The job is cancelled only when there is
        // no scan state or it is not dirty.
        if (scanState == null || !scanState.dirty) {
            Job job = this.scanJob;
            if (job != null) {
                job.cancel(null);
            }
        }

        DigitalKeyController controller = this.controller;
        controller.proximityMonitor.setPhase(ProximityPhase.Stopped);

        MutableStateCell pendingState2 = controller.pendingState;
        pendingState2.getClass();
        pendingState2.updateState(null, ComparisonUtils.NULL_MARKER);

        controller.publishSummary();
    }

    public final void onSample(long signalId, long eventTimestamp, String address, boolean isCurrentSession) {
        // The lock is dropped for samples outside the current session and for a current session
        // that the controller does not report as secure for the selected VIN.
        boolean shouldRelease = !isCurrentSession;
        if (!shouldRelease) {
            DigitalKeyController controller = this.controller;
            String vin = ((DigitalKeyUiState) controller.stateView.flow.getValue()).selectedVin;
            shouldRelease = !controller.isSessionSecureFor(vin);
        }

        if (shouldRelease) {
            releaseWakeLock();
        } else {
            StringBuilder sb = new StringBuilder(address);
            sb.append("/");
            sb.append(signalId);
            String newKey = sb.toString();

            // A new address or signal id releases any lock held for the previous stream and
            // anchors lastSampleTime at this sample, so the 8000 window below counts from the
            // first sample of each stream.
            if (!this.currentKey.equals(newKey)) {
                releaseWakeLock();
                this.currentKey = newKey;
                this.lastSampleTime = eventTimestamp;
            }

            DigitalKeyController controller = this.controller;
            LastSignal pendingSignal = (LastSignal) controller.pendingStateView.flow.getValue();
            // The pending signal matches only with the same address and id and a time offset from
            // 0 to 8000 inclusive. Example: pending time 1000 matches events from 1000 to 9000.
            boolean hasPendingSignal = (pendingSignal != null)
                    && ObjectsUtil.areEqual(pendingSignal.address, address)
                    && pendingSignal.id == signalId
                    && ((eventTimestamp - pendingSignal.time) >= 0L)
                    && ((eventTimestamp - pendingSignal.time) < 8001L);

            long timeSinceLastSample = eventTimestamp - this.lastSampleTime;
            PowerManager.WakeLock wakeLock = this.wakeLock;

            // Example: with lastSampleTime 1000, an event at 9500 is 8500 past the anchor, so
            // without a matching pending signal the lock is released. An event at 5000 falls to
            // the acquire path.
            if (timeSinceLastSample > 8000L && !hasPendingSignal) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } else {
                // Re-acquiring is skipped while the lock is held and was acquired less than 5000
                // ago. Example: last wake 2000 and event 6000 return early, while event 7500
                // re-acquires for 10000 ms and sets lastWakeTime to 7500.
                if (wakeLock.isHeld() && (eventTimestamp - this.lastWakeTime) < 5000L) {
                    return;
                }
                wakeLock.acquire(10000L);
                this.lastWakeTime = eventTimestamp;
            }
        }
    }
}
