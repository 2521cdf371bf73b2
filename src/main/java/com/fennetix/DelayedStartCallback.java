/*
 * On success, discards the result, asks the CarOpManager to keep the secure session for 30000 ms
 * and returns null.
 */
package com.fennetix;

public class DelayedStartCallback implements ResultCallback {
    public final CarOpManager scheduler;

    public DelayedStartCallback(CarOpManager callback) {
        scheduler = callback;
    }

    @Override
    public Object onSuccess(Object obj) {
        Void value = (Void) obj;
        scheduler.keepSecureSession(30000L);
        return null;
    }
}
