package com.fennetix.teec;

/**
 * Where a failing TEE client call failed, as the native call reports it (4: in the trusted
 * application).
 */
public class ReturnOrigin {
    public int origin;

    public int getOrigin() {
        return origin;
    }
}
