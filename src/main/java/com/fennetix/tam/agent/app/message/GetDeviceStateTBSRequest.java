/*
 * Describes the content of a device-state request: ver, rid, tid, a supportedsigalgs string, two
 * further data strings (ocspdat and icaocspdat) and a key chain. The key chain holds a ca_tsm
 * string, its ca_tsm_hash and a list of TsmKey entries. Each entry pairs an id and a public key
 * with a JWSSignature split into protect, payload and signature. The two constructors differ only
 * in whether ocspdat and icaocspdat are set. tsm_key_chain is set only through setTsm_key_chain.
 */
package com.fennetix.tam.agent.app.message;

import java.util.List;

public class GetDeviceStateTBSRequest extends AbsMessage implements IMsgVerify {
    /**
     * TsmKeyChain and its nested classes do not extend AbsMessage, so when the outer toString
     * prints tsm_key_chain it shows Object's default form rather than the chain's fields.
     */
    public static class TsmKeyChain {

        public static class TsmKey {
            /**
             * There is no no-argument constructor, so a JWSSignature must be built with all three
             * parts at once, in the order protect, payload, signature.
             */
            public static class JWSSignature {
                private String protect;
                private String payload;
                private String signature;

                public JWSSignature(String protect, String payload, String signature) {
                    this.protect = protect;
                    this.payload = payload;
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

            public TsmKey() {
            }

            /**
             * The arguments run id, public key, signature. The signature object is stored by
             * reference, not copied.
             */
            public TsmKey(String tsm_id, String tsm_pub_key, JWSSignature signature) {
                this.tsm_id = tsm_id;
                this.tsm_pub_key = tsm_pub_key;

                this.signature = signature;
            }

            public JWSSignature getSignature() {
                return signature;
            }

            public String getTsm_id() {
                return tsm_id;
            }

            public String getTsm_pub_key() {
                return tsm_pub_key;
            }

            public void setSignature(JWSSignature signature) {
                this.signature = signature;
            }

            public void setTsm_id(String tsm_id) {
                this.tsm_id = tsm_id;
            }

            public void setTsm_pub_key(String tsm_pub_key) {
                this.tsm_pub_key = tsm_pub_key;
            }

            private String tsm_id;
            private String tsm_pub_key;
            private JWSSignature signature;
        }

        /**
         * ca_tsm and ca_tsm_hash are set separately; no code here derives one from the other.
         */
        private String ca_tsm;

        private List<TsmKey> tsm_list;

        private String ca_tsm_hash;

        public String getCa_tsm() {
            return ca_tsm;
        }

        public String getCa_tsm_hash() {
            return ca_tsm_hash;
        }

        public List<TsmKey> getTsm_list() {
            return tsm_list;
        }

        public void setCa_tsm(String ca_tsm) {
            this.ca_tsm = ca_tsm;
        }

        public void setCa_tsm_hash(String ca_tsm_hash) {
            this.ca_tsm_hash = ca_tsm_hash;
        }

        public void setTsm_list(List<TsmKey> tsm_list) {
            this.tsm_list = tsm_list;
        }

    }

    private String ver;

    private String rid;

    private String tid;

    /**
     * Held as one string rather than a list.
     */
    private String supportedsigalgs;

    private TsmKeyChain tsm_key_chain;

    private String ocspdat;

    private String icaocspdat;

    public GetDeviceStateTBSRequest() {
    }

    /**
     * Leaves ocspdat, icaocspdat and tsm_key_chain null.
     */
    public GetDeviceStateTBSRequest(String ver, String rid, String tid, String supportedsigalgs) {
        this.ver = ver;
        this.rid = rid;
        this.tid = tid;
        this.supportedsigalgs = supportedsigalgs;
    }

    /**
     * supportedsigalgs comes last here but fourth in the shorter constructor, so switching between
     * the two constructors means moving that argument.
     */
    public GetDeviceStateTBSRequest(String ver, String rid, String tid, String ocspdat, String icaocspdat,
            String supportedsigalgs) {

        this.ver = ver;
        this.rid = rid;
        this.tid = tid;

        this.ocspdat = ocspdat;
        this.icaocspdat = icaocspdat;

        this.supportedsigalgs = supportedsigalgs;
    }

    public String getIcaocspdat() {
        return icaocspdat;
    }

    public String getOcspdat() {
        return ocspdat;
    }

    public String getRid() {
        return rid;
    }

    public String getSupportedsigalgs() {
        return supportedsigalgs;
    }

    public String getTid() {
        return tid;
    }

    public TsmKeyChain getTsm_key_chain() {
        return tsm_key_chain;
    }

    public String getVer() {
        return ver;
    }

    public void setIcaocspdat(String icaocspdat) {
        this.icaocspdat = icaocspdat;
    }

    public void setOcspdat(String ocspdat) {
        this.ocspdat = ocspdat;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSupportedsigalgs(String supportedsigalgs) {
        this.supportedsigalgs = supportedsigalgs;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTsm_key_chain(TsmKeyChain tsm_key_chain) {
        this.tsm_key_chain = tsm_key_chain;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Returns true without inspecting any field.
     */
    @Override
    public boolean verify() {
        return true;
    }

}
