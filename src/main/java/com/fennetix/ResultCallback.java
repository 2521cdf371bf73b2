package com.fennetix;

/**
 * Success step of a promise: maps the settled value to the value (or promise) handed on.
 */
public interface ResultCallback<R, RR> {
    RR onSuccess(R result) throws Exception;
}
