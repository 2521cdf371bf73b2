/*
 * Forwards pre-instruction list results from the SDK callback to an InstructionCallback listener
 * whose methods can throw RemoteException; the two upload callbacks do nothing.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.HashMap;

public class InstructionListCallback extends PreInstructionCallback {

    public final InstructionCallback listener;

    
    public InstructionListCallback(KPPManagerStub kppManagerStub, InstructionCallback instructionCallback) {
        listener = instructionCallback;
    }

    @Override
    public void onGetPreInstructionListSuccess(HashMap<String, ArrayList<String>> hashMap) {
        try {
            // A null listener drops the result silently, and a RemoteException during delivery is
            // only printed, so the SDK side never sees it.
            if (listener != null) {
                listener.onGetListSuccess(hashMap);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetPreInstructionListFailure(KPPException kppException) {
        try {
            if (listener != null) {
                // The listener receives the failure split into its numeric code and description
                // rather than the exception object.
                listener.onGetListFailure(kppException.getCode(), kppException.getDescription());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upload outcomes are ignored, so the listener is told nothing about them.
     */
    @Override
    public void onUploadInstructionFailure(KPPException kppException) {

    }

    @Override
    public void onUploadInstructionListSuccess(String s) {

    }
}
