/*
 * Bridges the asynchronous NFC command fetch onto a Promise: a returned command list resolves it
 * and a KPPException rejects it. Both outcomes are logged at error level under NfcCardReader's
 * tag.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.NfcGetCommandCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

import java.util.List;

public class NfcGetCommandPromiseCallback extends NfcGetCommandCallback {
    public final Promise promise;

    public NfcGetCommandPromiseCallback(NfcCardReader bindCardManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onGetCommandSuccess(List<String> list) {
        AppLogger.logError(NfcCardReader.TAG, "onGetCommandSuccess commandList: " + list);
        // The list is passed on as given, so a null or empty list still resolves as success.
        promise.resolveDirect(list);
    }

    @Override
    public void onGetCommandFailure(KPPException kppSDKException) {
        AppLogger.logError(NfcCardReader.TAG, "onGetCommandFailure exception: " + kppSDKException);
        promise.rejectDirect(kppSDKException);
    }
}
