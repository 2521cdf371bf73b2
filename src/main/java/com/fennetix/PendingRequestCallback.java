/*
 * Settles one split-write request: on success or failure it removes the request id from the
 * owner's pending-request map, then resolves the promise with the data or rejects it with the
 * exception.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PendingRequestCallback implements AsyncCallback<byte[]> {
    public final SplitWriteProtocol owner;

    public final int requestId;

    public final Promise promise;

    public PendingRequestCallback(SplitWriteProtocol splitWriteProtocol, int pendingRequestId, Promise pendingRequestPromise) {
        owner = splitWriteProtocol;
        requestId = pendingRequestId;
        promise = pendingRequestPromise;
    }

    @Override
    public void onSuccess(byte[] data) {
        // Other callers share the map, so the entry is removed while holding its lock; the promise
        // is settled only after the lock is released, so its handlers never run while the lock is
        // held.
        synchronized (SplitWriteProtocol.getPendingRequests(owner)) {
            SplitWriteProtocol.getPendingRequests(owner).remove(Integer.valueOf(requestId));
        }
        promise.resolveDirect(data);
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (SplitWriteProtocol.getPendingRequests(owner)) {
            SplitWriteProtocol.getPendingRequests(owner).remove(Integer.valueOf(requestId));
        }
        promise.rejectDirect(e);
    }
}
