/*
 * Combines the shared payload, protect and signature body with a GetDeviceStateRequestHeader that
 * holds x5c and tsmid. The four-argument constructor creates the header and sets only its tsmid.
 */
package com.fennetix.tam.agent.app.message;

import java.util.List;

public class GetDeviceStateRequest extends BaseRequest implements IMsgVerify {
    private GetDeviceStateRequestHeader header;

    public GetDeviceStateRequest() {
    }

    public GetDeviceStateRequest(String payload, String protect, String signature, String tsmid) {
        super(payload, protect, signature);
        header = new GetDeviceStateRequestHeader();
        header.setTsmid(tsmid);
    }

    public GetDeviceStateRequest(String payload, String protect, String signature, GetDeviceStateRequestHeader header) {
        super(payload, protect, signature);
        this.header = header;
    }

    public GetDeviceStateRequestHeader getHeader() {
        return header;
    }

    public void setHeader(GetDeviceStateRequestHeader header) {
        this.header = header;
    }

    @Override
    public boolean verify() {
        return true;
    }

    /**
     * x5c has no accessor, so it stays null unless filled by reflection. tsmid is the only header
     * field that methods can reach.
     */
    public static class GetDeviceStateRequestHeader extends AbsMessage {
        private List<String> x5c;
        private String tsmid;

        public String getTsmid() {
            return tsmid;
        }

        public void setTsmid(String tsmid) {
            this.tsmid = tsmid;
        }
    }
}
