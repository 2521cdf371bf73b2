/*
 * For one VIN, the host app fetches instructions and uploads their responses, answering through
 * PreInstructionCallback; the two forward methods report whether forwarding succeeded.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public interface PreInstructionInterface {
    void getInstructionList(String vin, PreInstructionCallback callback);

    void uploadInstructionResponseList(String vin, List<String> list, PreInstructionCallback callback);

    void forwardInstructionSuccess();

    void forwardInstructionFailure(KPPException e);
}
