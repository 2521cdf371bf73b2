/*
 * Holds the three-part body shared by the request subclasses: payload, protect and signature. Each
 * subclass passes these through the three-argument constructor and then adds its own header.
 */
package com.fennetix.tam.agent.app.message;

public class BaseRequest extends AbsMessage {
    protected String payload;
    protected String protect;
    protected String signature;

    /**
     * Leaves all three parts null until the setters fill them.
     */
    public BaseRequest() {
    }

    public BaseRequest(String payload, String protect, String signature) {
        this.payload = payload;
        this.protect = protect;
        this.signature = signature;
    }

    public String getPayload() {
        return payload;
    }

    public String getProtect() {
        return protect;
    }

    public String getSignature() {
        return signature;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setProtect(String protect) {
        this.protect = protect;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
