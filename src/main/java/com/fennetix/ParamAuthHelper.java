package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;
import java.util.Map;

/**
 * Fetches a card's binding commands from the key server. Only the network SDK reaches that
 * server, so this build answers 1001004, as the binder does for the other network-only calls.
 */
public class ParamAuthHelper {
    public static void authWithParams(Map<String, String> params, AsyncResult.Callback<List<String>> callback) {
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }
}
