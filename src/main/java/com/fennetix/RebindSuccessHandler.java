package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * RebindHandler under the name KPPManager calls it by.
 */
public class RebindSuccessHandler extends RebindHandler {
    public RebindSuccessHandler(KPPManager manager2) {
        super(manager2);
    }
}
