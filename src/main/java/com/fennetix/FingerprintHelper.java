package com.fennetix;

import android.os.CancellationSignal;

/**
 * Cancels a fingerprint prompt through its CancellationSignal.
 */
public class FingerprintHelper {
    public CancellationSignal cancellationSignal = new CancellationSignal();

    /**
     * Cancels on the Soter worker and readies a fresh signal for the next prompt.
     */
    public void cancel() {
        SoterTaskManager.getInstance().worker.execute(new FingerprintCancelTask2(this, true));
    }

    public void releaseHelper() {
        cancellationSignal = new CancellationSignal();
    }
}
