package com.fennetix;

/**
 * Logs a failed round of the card binding and passes the failure on.
 */
public class RemoteCommandsFailureHandler implements FailureCallback {
    public RemoteCommandsFailureHandler(NfcCardReader reader) {
    }

    @Override
    public Object onFailure(Exception e) throws Exception {
        AppLogger.logErrorWithCause(NfcCardReader.TAG, "getRemoteCommands fail", e);
        throw e;
    }
}
