package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * RecoverSdkCallback under the name KPPManager calls it by.
 */
public class RecoverSdkTask extends RecoverSdkCallback {
    public RecoverSdkTask(KPPManager manager) {
        super(manager);
    }
}
