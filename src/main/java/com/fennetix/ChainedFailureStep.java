package com.fennetix;

/**
 * Turns a failed certification into a KPPException.
 */
public class ChainedFailureStep extends KppExceptionMapper {
    public ChainedFailureStep(CarOpManager manager) {
        super(manager);
    }
}
