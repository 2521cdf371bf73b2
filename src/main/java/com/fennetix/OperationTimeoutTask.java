package com.fennetix;

/**
 * Fails the pending operation after 20 s without an answer.
 */
public class OperationTimeoutTask extends OperateTimeoutTask {
    public OperationTimeoutTask(CarOpManager operator) {
        super(operator);
    }
}
