/*
 * Subclasses KppInitSuccessHandler and adds nothing, passing the manager, the app's init callback
 * and the context straight to its constructor.
 */
package com.fennetix;

import android.content.Context;
import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;

/**
 * KppInitSuccessHandler under the name KPPManager calls it by.
 */
public class InitSdkSuccessHandler extends KppInitSuccessHandler {
    public InitSdkSuccessHandler(KPPManager manager, KPPSdkInitCallback callback, Context context) {
        super(manager, callback, context);
    }
}
