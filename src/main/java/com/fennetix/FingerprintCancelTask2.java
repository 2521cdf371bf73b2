/*
 * Runnable that cancels the helper's pending fingerprint operation through its cancellationSignal
 * and, when built with release true, releases the helper after the cancel.
 */
package com.fennetix;

public class FingerprintCancelTask2 implements Runnable {
    public transient Object nbsHandler;

    public final FingerprintHelper manager;
    public final boolean release;

    public FingerprintCancelTask2(FingerprintHelper fingerprintHelper, boolean z) {
        this.nbsHandler = new Object();
        this.manager = fingerprintHelper;
        this.release = z;
    }

    @Override
    public void run() {
        LogFacade.verbose("Soter.SoterFingerprintCanceller",
                "soter: enter worker thread. perform cancel");
        this.manager.cancellationSignal.cancel();
        if (this.release) {
            this.manager.releaseHelper();
        }
    }
}
