/*
 * Wraps a single inner response, a ResponseMessage subclass, in a field named
 * GetDeviceTEEStateResponse. The accessors use the longer Inner name, so the field name and the
 * accessor names differ.
 */
package com.fennetix.tam.agent.app.message;

public class GetDeviceTEEStateResponse extends AbsMessage implements IMsgVerify {
    public static class GetDeviceTEEStateResponseInner extends ResponseMessage {
    }

    /**
     * The reflective toString prints this field under its field name GetDeviceTEEStateResponse,
     * not under the accessor name.
     */
    private GetDeviceTEEStateResponseInner GetDeviceTEEStateResponse;

    public GetDeviceTEEStateResponseInner getGetDeviceTEEStateResponseInner() {
        return GetDeviceTEEStateResponse;
    }

    public void setGetDeviceTEEStateResponseInner(GetDeviceTEEStateResponseInner getDeviceTEEStateResponse) {
        GetDeviceTEEStateResponse = getDeviceTEEStateResponse;
    }

    @Override
    public boolean verify() {
        return true;
    }

}
