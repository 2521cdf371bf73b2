package com.fennetix;

/** An indicate subscription on a characteristic; its Listener hears it opened, failed and its data. */
public interface IndicateOperation {
    interface Listener {
    }
}
