package com.fennetix;

/**
 * Outcome of a Soter task: errorCode 0 is success, result carries the task's output.
 */
public class AuthStepResult<T> {
    public int errorCode;
    public String errorMessage = "";
    public T result;

    public AuthStepResult() {
    }

    public AuthStepResult(int errorCode, String errorMessage, T result) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.result = result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
