package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.UploadFileCallback;

/**
 * UploadFileCallbackAdapter under the name KPPManager calls it by.
 */
public class UploadFileForwarder extends UploadFileCallbackAdapter {
    public UploadFileForwarder(KPPManager manager, UploadFileCallback uploadFileCallback) {
        super(manager, uploadFileCallback);
    }
}
