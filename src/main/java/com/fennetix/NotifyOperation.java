package com.fennetix;

/** A notify subscription on a characteristic; its Listener hears it opened, failed and its data. */
public interface NotifyOperation {
    interface Listener {
    }
}
