package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Rejects a plain operation's promise with the send error.
 */
public class PlainOperateFailureHandler extends PromiseFailureCallback {
    public PlainOperateFailureHandler(CarOpManager carOpManager, Promise promise) {
        super(carOpManager, promise);
    }
}
