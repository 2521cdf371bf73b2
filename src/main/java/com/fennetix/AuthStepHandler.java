package com.fennetix;

/**
 * Receives a Soter task's result on the main thread.
 */
public interface AuthStepHandler<T extends AuthStepResult> {
    void onResult(T result);
}
