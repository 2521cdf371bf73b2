package com.fennetix;

/**
 * Told when a ChainableBleTask ends, and when it ends with an error.
 */
public interface TaskListener {
    void onTaskEnd(ChainableBleTask task);

    void onTaskError(ChainableBleTask task, Exception error);
}
