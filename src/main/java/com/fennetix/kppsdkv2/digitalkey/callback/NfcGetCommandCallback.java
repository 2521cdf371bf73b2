package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public abstract class NfcGetCommandCallback {
    public abstract void onGetCommandSuccess(List<String> list);

    public abstract void onGetCommandFailure(KPPException e);
}
