/*
 * Carries the identifiers spid, sdname, spcert, tsmid and did, plus a ContentChanges value. The
 * four-argument constructor sets spid, sdname, spcert and tsmid, and leaves did and changes null
 * until their setters run.
 */
package com.fennetix.tam.agent.app.message;

public class ContentRaw extends AbsMessage {
    private ContentChanges changes;

    private String did;
    private String sdname;
    private String spcert;
    private String spid;
    private String tsmid;

    public ContentRaw() {
    }

    /**
     * Positional callers must pass the arguments in the order spid, sdname, spcert, tsmid.
     */
    public ContentRaw(String spid, String sdname, String spcert, String tsmid) {
        this.spid = spid;
        this.sdname = sdname;
        this.spcert = spcert;
        this.tsmid = tsmid;
    }

    public ContentChanges getChanges() {
        return changes;
    }

    public String getDid() {
        return did;
    }

    public String getSdname() {
        return sdname;
    }

    public String getSpcert() {
        return spcert;
    }

    public String getSpid() {
        return spid;
    }

    public String getTsmid() {
        return tsmid;
    }

    public void setChanges(ContentChanges changes) {
        this.changes = changes;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setSdname(String sdname) {
        this.sdname = sdname;
    }

    public void setSpcert(String spcert) {
        this.spcert = spcert;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setTsmid(String tsmid) {
        this.tsmid = tsmid;
    }

}
