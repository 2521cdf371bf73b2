/*
 * Records a failure on the SyncFuture and then rethrows the same exception, so both the future and
 * the caller see it.
 */
package com.fennetix;

public class UploadFailureCallback implements FailureCallback {
    public final SyncFuture uploader;

    public UploadFailureCallback(CarOpManager carOpManager, SyncFuture uploader) {
        this.uploader = uploader;
    }

    @Override
    public Object onFailure(Exception exception) throws Exception {
        this.uploader.setException(exception);
        throw exception;
    }
}
