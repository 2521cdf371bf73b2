package com.fennetix;

import android.app.Activity;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * NfcCardReader under the name KPPManager calls it by.
 */
public class NfcForegroundHelper extends NfcCardReader {
    public NfcForegroundHelper(String token, String userId, Activity activity) throws KPPException  {
        super(token, userId, activity);
    }
}
