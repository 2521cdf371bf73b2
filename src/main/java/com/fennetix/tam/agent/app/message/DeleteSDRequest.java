/*
 * Pairs the shared payload, protect and signature body with a Header that holds an x5c string list
 * and a tsmid. The four-argument constructor creates a Header with only tsmid set, so x5c stays
 * null.
 */
package com.fennetix.tam.agent.app.message;

import java.util.List;

public class DeleteSDRequest extends BaseRequest implements IMsgVerify {
    /**
     * x5c has no accessor, so outside reflection it stays null; toString still prints it.
     */
    public static class Header extends AbsMessage {
        private List<String> x5c;
        private String tsmid;

        public String getTsmid() {
            return tsmid;
        }

        public void setTsmid(String tsmid) {
            this.tsmid = tsmid;
        }
    }

    private Header header;

    public DeleteSDRequest() {
    }

    public DeleteSDRequest(String payload, String protect, String signature, String tsmid) {
        super(payload, protect, signature);
        header = new Header();
        header.setTsmid(tsmid);
    }

    public DeleteSDRequest(String payload, String protect, String signature, Header header) {
        super(payload, protect, signature);
        this.header = header;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Override
    public boolean verify() {
        return true;
    }

}
