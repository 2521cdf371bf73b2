package com.fennetix;

/**
 * Sends the waiting operation once the user is authenticated and SK end is done.
 */
public class AuthenticatedOperationStep implements ResultCallback {
    public final CarOpManager carOp;
    public final byte[] operation;

    public AuthenticatedOperationStep(CarOpManager carOp, byte[] operation) {
        this.carOp = carOp;
        this.operation = operation;
    }

    @Override
    public Object onSuccess(Object result) {
        carOp.sendOperation(operation);
        return null;
    }
}
