/*
 * Takes a JSON request whose single top-level key names the operation and routes the whole text to
 * the matching call on a CommonTAWrapper. It returns the text payload of the TeeMessage that call
 * gives back. The context given at construction is passed to the calls that take one. exchange
 * forwards a request and a type id to getTaInfo and returns that payload as a string.
 */
package com.fennetix.tam.agent.message;

import android.content.Context;
import android.util.Log;

import com.fennetix.tam.agent.tee.CommonTAWrapper;
import com.fennetix.tam.agent.tee.TeeMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageProcessor {
    private Context context = null;

    private CommonTAWrapper teeGateway = new CommonTAWrapper();

    /**
     * A null context leaves the field null, and it is still passed on to the wrapper calls.
     */
    public MessageProcessor(Context context) {
        if (null != context) {
            this.context = context;
        }
    }

    /**
     * Parses the message only to find its type; the wrapper receives the original string
     * unchanged. Example: {"DeleteTARequest":{...}} routes to deleteTa. Invalid JSON, or zero or
     * several top-level keys, throw MessageException before any wrapper call.
     */
    public String processMessage(String message) throws MessageException {
        Log.d("TAMAgentService","processMessage: " + message);

        String msgType;
        TeeMessage rsp;

        try {
            JSONObject teeMsg = new JSONObject(message);
            JSONArray jsonArray = teeMsg.names();
            if (jsonArray != null && jsonArray.length() == 1) {
                msgType = jsonArray.getString(0);
            } else {
                throw new MessageException("tsm msg invalid");
            }
        } catch (JSONException e) {
            Log.d("TAMAgentService", "JSONException: " + e.getMessage());
            throw new MessageException(e.getMessage());
        }

        switch (msgType) {
            case "InstallTARequest":
                rsp = teeGateway.installTa(
                        context,
                        message
                );
                break;
            case "DeleteTARequest":
                rsp = teeGateway.deleteTa(
                        context,
                        message
                );
                break;
            case "UpdateTARequest":
                rsp = teeGateway.updateTa(
                        context,
                        message
                );
                break;
            case "CreateSDRequest":
                rsp = teeGateway.createSd(
                        context,
                        message
                );
                break;
            case "DeleteSDRequest":
                rsp = teeGateway.deleteSd(
                        context,
                        message
                );
                break;
            case "UpdateSDRequest":
                rsp = teeGateway.updateSd(
                        context,
                        message
                );
                break;
            case "GetDeviceStateRequest":
                rsp = teeGateway.getDeviceState(
                        context,
                        message
                );
                break;
            // These two variants take only the message, without the context.
            case "sendTa":
                rsp = teeGateway.sendTaFromJson(message);
                break;
            case "deleteTa":
                rsp = teeGateway.deleteTaFromJson(message);
                break;
            // An unknown key is rejected with MessageException instead of producing a response.
            default:
                Log.d("TAMAgentService", "processMessage failed -> invalid msg :" + msgType);
                throw new MessageException("processMessage failed -> invalid msg");
        }
        Log.d("TAMAgentService", "TEE rsp:" + rsp.getPayloadText());

        return rsp.getPayloadText();
    }

    public String exchange(String request, String typeIdHex) {

        TeeMessage msg = teeGateway.getTaInfo(
                context,
                request,
                typeIdHex
        );

        // Decodes the payload bytes with the platform's default charset.
        return new String(msg.getPayload());
    }
}
