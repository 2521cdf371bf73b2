/*
 * Holds a response made of reason, did, cert, teespaik, teespaiktype and a DeviceStateInfo. These
 * are set through the six-argument constructor or the individual setters. It does not extend
 * AbsMessage, so its toString is Object's default rather than the reflective field listing.
 */
package com.fennetix.tam.agent.app.message;

public class ContentResp {
    private String cert;
    private String did;
    private DeviceStateInfo dsi;

    private String reason;
    private String teespaik;
    private String teespaiktype;

    public ContentResp() {
    }

    /**
     * The arguments run reason, did, cert, teespaik, teespaiktype, dsi, which is not the order in
     * which the fields are declared.
     */
    public ContentResp(String reason, String did, String cert, String teespaik, String teespaiktype, DeviceStateInfo dsi) {
        this.reason = reason;
        this.did = did;
        this.cert = cert;
        this.teespaik = teespaik;
        this.teespaiktype = teespaiktype;
        this.dsi = dsi;
    }

    public String getCert() {
        return cert;
    }

    public String getDid() {
        return did;
    }

    public DeviceStateInfo getDsi() {
        return dsi;
    }

    public String getReason() {
        return reason;
    }

    public String getTeespaik() {
        return teespaik;
    }

    public String getTeespaiktype() {
        return teespaiktype;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setDsi(DeviceStateInfo dsi) {
        this.dsi = dsi;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTeespaik(String teespaik) {
        this.teespaik = teespaik;
    }

    public void setTeespaiktype(String teespaiktype) {
        this.teespaiktype = teespaiktype;
    }

}
