/*
 * Adds no behaviour of its own: the constructor passes the manager and app callback unchanged to
 * GenericCallbackAdapter2, which handles every result.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter2 under the name KPPManager calls it by.
 */
public class UpdateBoxConfigForwarder extends GenericCallbackAdapter2 {
    public UpdateBoxConfigForwarder(KPPManager paramKPPManager, GenericCallback paramGenericCallback) {
        super(paramKPPManager, paramGenericCallback);
    }
}
