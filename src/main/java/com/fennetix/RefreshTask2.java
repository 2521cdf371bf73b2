/*
 * Timeout Runnable that, if CarOpManager still has a pending chunk request, reports a build
 * timeout on that request's promise.
 */
package com.fennetix;

public class RefreshTask2 implements Runnable {
    public transient Object nbsHandler = new Object();
    public final CarOpManager owner;

    public RefreshTask2(CarOpManager carOpManager) {
        this.owner = carOpManager;
    }

    @Override
    public void run() {
        // Reading the field once means the null check and the call both use the same request.
        ChunkRequest request = this.owner.pendingRequest;
        if (request != null) {
            this.owner.onBuildTimeout(request.promise);
        }
    }
}
