/*
 * Subclasses KppInstructionListCallbackWrapper and adds no behaviour: its one constructor passes
 * the manager and the app's RequestInstructionListCallback straight to the parent.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;

/**
 * KppInstructionListCallbackWrapper under the name KPPManager calls it by.
 */
public class InstructionListForwarder extends KppInstructionListCallbackWrapper {
    public InstructionListForwarder(KPPManager kPPManager, RequestInstructionListCallback requestInstructionListCallback) {
        super(kPPManager, requestInstructionListCallback);
    }
}
