package com.fennetix;

/**
 * Base of the write callbacks a GattOperation takes; OperationCallbackWrapper carries the
 * caller's listener.
 */
public abstract class WriteCallback extends ClientBase {
}
