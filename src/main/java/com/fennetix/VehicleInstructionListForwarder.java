/*
 * Declares nothing but a constructor, which hands the manager and the app's instruction-list
 * callback to InstructionListCallbackAdapter for all handling.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;

/**
 * InstructionListCallbackAdapter under the name KPPManager calls it by.
 */
public class VehicleInstructionListForwarder extends InstructionListCallbackAdapter {
    public VehicleInstructionListForwarder(KPPManager manager, RequestInstructionListCallback callback2) {
        super(manager, callback2);
    }
}
