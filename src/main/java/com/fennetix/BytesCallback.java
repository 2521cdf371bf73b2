/*
 * Result callback that writes the received byte array through its FileStore's writer and returns
 * null.
 */
package com.fennetix;

public class BytesCallback implements ResultCallback {
    public final FileStore owner;

    public BytesCallback(FileStore fileStore) {
        this.owner = fileStore;
    }

    @Override // com.fennetix.ResultCallback
    public Object onSuccess(Object obj) {
        // The argument must be a byte array, otherwise a ClassCastException is thrown.
        this.owner.writer.write((byte[]) obj);
        return null;
    }
}
