/*
 * Wraps a native TEE context: the JNI library loads on class init, the constructor creates native
 * state and finalization releases it.
 */
package com.fennetix.teec;

public class Context {
    static {
        System.loadLibrary("tveec_jni");
    }

    public Context() {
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
