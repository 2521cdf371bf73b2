/*
 * Base for the native crypto classes. It loads the native library, creates a native context per
 * instance, and releases it once through dispose or finalization.
 */
package com.fennetix.crypto;

public class CryptoCore {
    public String spid;
    public long nativeHandle;

    public static final String TAG = "CryptoCore";

    public boolean handleInited = false;
    public static boolean inited = false;

    static {
        // The library must be loaded before nativeClassInit can resolve.
        System.loadLibrary("crypto_sdk");
        nativeClassInit();
    }

    public CryptoCore(String spid) {
        this.spid = spid;
        nativeHandle = -1;
        // A nonzero return aborts construction with a CryptoException carrying that code.
        // handleInited stays false in that case.
        int ret = nativeInit();
        if (ret != 0) {
            throw new CryptoException(ret);
        } else {
            handleInited = true;
        }
    }

    /**
     * The lock and flag make repeat calls, including the call from finalize, skip nativeDestroy.
     */
    public void dispose() {
        synchronized (this) {
            if (handleInited) {
                nativeDestroy();
                handleInited = false;
            }
        }
    }

    @Override
    public void finalize() {
        dispose();
    }

    public static native void nativeClassInit();

    private native int nativeInit();

    private native void nativeDestroy();
}
