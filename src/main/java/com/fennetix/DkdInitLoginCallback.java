/*
 * Adds no behaviour: the constructor passes the manager, context, type and init callback unchanged
 * to LoginCallback, which supplies everything.
 */
package com.fennetix;

import android.content.Context;
import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPDkdInitCallback;

/**
 * LoginCallback under the name KPPManager calls it by.
 */
public class DkdInitLoginCallback extends LoginCallback {
    public DkdInitLoginCallback(KPPManager manager, Context context, int type, KPPDkdInitCallback callback) {
        super(manager, context, type, callback);
    }
}
