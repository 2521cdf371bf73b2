/*
 * Wraps a native TEE session: the JNI library loads on class init, the constructor sets up native
 * state and finalization releases it.
 */
package com.fennetix.teec;

public class Session {
    static {
        System.loadLibrary("tveec_jni");
    }

    public Session() {
        initNativeStructure();
    }

    private native boolean initNativeStructure();

    private long mNative;

    @Override
    public void finalize() {
        finalizeNativeStructure();
    }

    private native boolean finalizeNativeStructure();

}
