package com.fennetix;

/**
 * The task a ChainableBleTask hands over to; state 0 means it has finished.
 */
public interface TaskHandle<T> {
    int getState();
}
