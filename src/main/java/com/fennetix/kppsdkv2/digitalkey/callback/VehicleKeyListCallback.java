/*
 * Delivers the vehicle's keys to the host app as a list of VehicleKeyData on success, or as a
 * KPPException on failure.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public abstract class VehicleKeyListCallback {
    public abstract void onSuccess(List<VehicleKeyData> list);

    public abstract void onFailure(KPPException e);
}
