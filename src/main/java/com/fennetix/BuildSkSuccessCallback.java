/*
 * Success step that only writes a debug log line; it ignores the result and returns null.
 */
package com.fennetix;

public class BuildSkSuccessCallback implements ResultCallback {
    public BuildSkSuccessCallback(CarOpManager carOpManager) {
    }

    @Override
    public Object onSuccess(Object result) {
        AppLogger.logDebug("CarOpManager", "build sk success");
        return null;
    }
}
