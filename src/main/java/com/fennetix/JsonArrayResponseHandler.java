/*
 * Parses a network response as a JSON array of strings and hands the resulting list to the
 * listener. The listener must be a RemoteListCallback, because both outcomes cast to it.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.digitalkey.network.NetworkRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayResponseHandler implements NetworkRequest.Callback {
    public final RemoteListApi.Listener listener;

    public JsonArrayResponseHandler(RemoteListApi.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            // An empty array yields an empty list and a success, not a failure.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            ((RemoteListCallback) this.listener).onSuccess(list);
        } catch (JSONException e) {
            ((RemoteListCallback) this.listener).onFailure(new KPPException(255, e.getMessage(), e));
        }
    }
}
