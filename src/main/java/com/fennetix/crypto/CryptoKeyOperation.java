/*
 * Exposes native key operations on a CryptoCore context: attestation, setting up an operation,
 * feeding data through update and finish, and sizing output. Each method forwards straight to a
 * native method, returning its status code or output bytes with no checks in Java.
 */
package com.fennetix.crypto;

import com.fennetix.crypto.params.OperationSetting;

public class CryptoKeyOperation extends CryptoCore {
    public static final String TAG = "CryptoKeyManager";

    public CryptoKeyOperation(String spid) {
        super(spid);
    }

    public byte[] attest(String userAuthType, String challenge, byte[] extraData) {
        return nativeAttest(userAuthType, challenge, extraData);
    }

    /**
     * Returns the native status code as is. No exception is thrown here, so callers must check the
     * result.
     */
    public int begin(OperationSetting setting, String userAuthType, String digest, String padding, byte[] param) {
        return nativeBegin(setting, userAuthType, digest, padding, param);
    }

    /**
     * Covers the whole array, so a 16-byte input becomes offset 0 and count 16. A null input
     * throws a NullPointerException when input.length is read.
     */
    public byte[] update(byte[] input) {
        return nativeUpdate(input, 0, input.length);
    }

    public byte[] finish(byte[] input) {
        return nativeFinish(input, 0, input.length);
    }

    /**
     * The answer comes from native code for the given input length.
     */
    public int getOutputSize(int inputLen) {
        return nativeGetOutputSize(inputLen);
    }


    /**
     * The offset and count go to native code unchecked, so bounds must be valid for input.
     */
    public byte[] update(byte[] input, int offset, int count) {
        return nativeUpdate(input, offset, count);
    }

    public byte[] finish(byte[] input, int offset, int count) {
        return nativeFinish(input, offset, count);
    }

    private native byte[] nativeAttest(String userAuth, String challenge, byte[] param);

    private native int nativeBegin(OperationSetting setting, String userAuthType, String digest, String padding, byte[] param);

    private native byte[] nativeUpdate(byte[] input, int offset, int count);

    private native byte[] nativeFinish(byte[] input, int offset, int count);

    private native int nativeGetOutputSize(int inputLen);

}
