/*
 * Success step that casts its argument to a byte array and passes it to the owner session's
 * parseSkBeginResponse, then returns null. A non-byte[] argument throws ClassCastException, and
 * parse errors propagate as the declared exceptions.
 */
package com.fennetix;

import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.security.NoSuchAlgorithmException;

public class KeyDataWriter implements ResultCallback {
    public final SkBeginAction owner;

    public KeyDataWriter(SkBeginAction action) {
        this.owner = action;
    }

    @Override
    public Object onSuccess(Object arg) throws KppException, KPPException, NoSuchAlgorithmException {
        byte[] data = (byte[]) arg;
        this.owner.session.parseSkBeginResponse(data);
        return null;
    }
}
