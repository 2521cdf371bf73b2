package com.fennetix;

/** A promise step written as a lambda. */
public interface MapperInterface<R, RR> extends ResultCallback<R, RR> {
}
