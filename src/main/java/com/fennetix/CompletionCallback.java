/*
 * Two-outcome completion contract: plain success, or failure carrying an Exception.
 */
package com.fennetix;

public interface CompletionCallback {
    void onSuccess();

    void onFailure(Exception ex);
}
