package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Binder callback of the service's signing of an NFC challenge: the signature or the failure.
 */
public interface MessageCallback extends IInterface {
    void onSuccess(byte[] signature);

    void onFailure(KPPException e);

    abstract class Stub extends Binder implements MessageCallback {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.ISignCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
