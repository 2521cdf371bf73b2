package com.fennetix.uauth;

/**
 * Result of initialize or changeUserReference.
 */
public interface ChangeCallback {
    void onResult(Boolean result);
}
