/*
 * When a heartbeat reply arrives, passes its bytes to the manager, clears the sending flag, and
 * forwards any operation the secure session now holds.
 */
package com.fennetix;

public class OperationDataHandler implements ResultCallback {
    public final CarOpManager manager;

    public OperationDataHandler(CarOpManager manager2) {
        this.manager = manager2;
    }

    @Override
    public Object onSuccess(Object result) {
        // The result must be a byte array, or this cast throws.
        this.manager.handleHeartResponse((byte[]) result);
        this.manager.sendingHeart = false;
        if (this.manager.secureSession.isHasOperation()) {
            CarOpManager.forwardOperation(this.manager, this.manager.secureSession.getOperationData());
        }
        return null;
    }
}
