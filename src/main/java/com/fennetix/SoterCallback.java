package com.fennetix;

/**
 * Outcome of generating a key on the Soter worker, delivered on the main thread.
 */
public interface SoterCallback {
    void onGenerateSuccess();

    void onGenerateFailure(int errCode, String errMsg);
}
