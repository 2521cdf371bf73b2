/*
 * Answers PreInstructionInterface's two requests. A fetched instruction list arrives as a map from
 * string keys to string lists, and an upload's acknowledgment arrives as a result string.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK callback implemented by the host app.
 */
public abstract class PreInstructionCallback {
    public abstract void onGetPreInstructionListSuccess(HashMap<String, ArrayList<String>> map);

    public abstract void onGetPreInstructionListFailure(KPPException e);

    public abstract void onUploadInstructionListSuccess(String result);

    public abstract void onUploadInstructionFailure(KPPException e);
}
