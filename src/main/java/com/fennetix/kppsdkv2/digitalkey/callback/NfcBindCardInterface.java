/*
 * Drives NFC card binding: getNfcCommand asks the host app for command strings for the given
 * parameters through NfcGetCommandCallback, and separate method pairs report the start and the
 * binding outcome.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.Map;

/**
 * SDK callback implemented by the host app.
 */
public abstract class NfcBindCardInterface {
    public abstract void getNfcCommand(Map<String, String> params, NfcGetCommandCallback callback);

    public abstract void onBindCardFailure(KPPException e);

    public abstract void onBindCardSuccess();

    public abstract void onStartFailure(KPPException e);

    public abstract void onStartSuccess();
}
