package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Tells the app how the card binding ended. A failure that is no KPPException becomes 12001004.
 */
public class RemoteCommandsResultHandler implements CompletionCallback {
    public final NfcCardReader reader;

    public RemoteCommandsResultHandler(NfcCardReader reader) {
        this.reader = reader;
    }

    @Override
    public void onSuccess() {
        ((KPPManagerBridge) reader.listener).notifyBindCardSuccess();
    }

    @Override
    public void onFailure(Exception e) {
        ((KPPManagerBridge) reader.listener).notifyBindCardFailure(e instanceof KPPException ? (KPPException) e : new KPPException(12001004, "NFC read fail!"));
    }
}
