/*
 * Wraps the shared payload, protect and signature body with a Header of kid, signer and tsmid. The
 * four-argument constructor sets only tsmid on a new Header, while the Header-taking constructor
 * stores the given instance as it is.
 */
package com.fennetix.tam.agent.app.message;

public class DeleteTARequest extends BaseRequest implements IMsgVerify {
    public static class Header extends AbsMessage {
        private String kid;
        private String signer;
        private String tsmid;

        public String getTsmid() {
            return tsmid;
        }

        public void setTsmid(String tsmid) {
            this.tsmid = tsmid;
        }
    }

    private Header header;

    public DeleteTARequest() {
    }

    /**
     * getHeader returns this same Header object, so a later setTsmid on it changes this request.
     */
    public DeleteTARequest(String payload, String protect, String signature, String tsmid) {
        super(payload, protect, signature);
        header = new Header();
        header.setTsmid(tsmid);
    }

    public DeleteTARequest(String payload, String protect, String signature, Header header) {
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
