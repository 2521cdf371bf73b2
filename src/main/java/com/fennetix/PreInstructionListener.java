/*
 * Adapts the SDK's PreInstructionCallback to an InstructionCallback: only the two upload outcomes
 * are forwarded, while both pre-instruction list callbacks do nothing.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relays upload results to a InstructionCallback. A null listener drops results, and a
 * RemoteException is printed rather than rethrown.
 */
public class PreInstructionListener extends PreInstructionCallback {
    public final InstructionCallback listener;

    /**
     * kppManagerStub is not stored; only the target listener is kept.
     */
    public PreInstructionListener(KPPManagerStub kppManagerStub, InstructionCallback preicall) {
        this.listener = preicall;
    }

    @Override
    public void onGetPreInstructionListSuccess(HashMap<String, ArrayList<String>> map) {
    }

    @Override
    public void onGetPreInstructionListFailure(KPPException exception) {
    }

    @Override
    public void onUploadInstructionFailure(KPPException exception) {
        try {
            if (this.listener != null) {
                InstructionCallback target = this.listener;
                // The exception must not be null: getCode would throw, and only RemoteException is
                // caught.
                target.onUploadFailure(exception.getCode(), exception.getDescription());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadInstructionListSuccess(String s) {
        try {
            if (this.listener != null) {
                InstructionCallback target = this.listener;
                // The response string is passed through unchanged.
                target.onUploadSuccess(s);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
