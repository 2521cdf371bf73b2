package com.fennetix;

/** Where GetRequestTask and PostRequestTask hand the response body, or the failure. */
public interface HttpResponseCallback {
    void handleResponse(String responseBody);

    void handleFailure(Exception exception);
}
