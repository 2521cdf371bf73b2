/*
 * Plain holder for tsmid, sdname and taid. It does not extend AbsMessage, so its toString is
 * Object's default.
 */
package com.fennetix.tam.agent.app.message;

public class DeleteTATBSRequestContentRaw {
    private String sdname;
    private String taid;
    private String tsmid;

    public DeleteTATBSRequestContentRaw() {
    }

    /**
     * Takes tsmid first, then sdname and taid.
     */
    public DeleteTATBSRequestContentRaw(String tsmid, String sdname, String taid) {
        this.tsmid = tsmid;
        this.sdname = sdname;
        this.taid = taid;
    }

    public String getSdname() {
        return sdname;
    }

    public String getTaid() {
        return taid;
    }

    public String getTsmid() {
        return tsmid;
    }

    public void setSdname(String sdname) {
        this.sdname = sdname;
    }

    public void setTaid(String taid) {
        this.taid = taid;
    }

    public void setTsmid(String tsmid) {
        this.tsmid = tsmid;
    }

}
