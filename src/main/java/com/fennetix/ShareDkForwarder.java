package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;

/**
 * DkShareSignCallback under the name KPPManager calls it by.
 */
public class ShareDkForwarder extends DkShareSignCallback {
    public ShareDkForwarder(KPPManager kPPManager, DkShareReqCallback dkShareReqCallback) {
        super(kPPManager, dkShareReqCallback);
    }
}
