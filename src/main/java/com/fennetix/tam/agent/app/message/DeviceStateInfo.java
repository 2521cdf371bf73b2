/*
 * Nests a state tree. DeviceStateInfo wraps a DSI, which holds a TEE description and a TFWDATA
 * block. The TEE lists SD entries, each with its TAs, plus a list of TEEAIK records. Every level
 * extends AbsMessage, so toString prints each object's declared fields and recurses through nested
 * objects, whose toString is again reflective.
 */
package com.fennetix.tam.agent.app.message;

import java.util.List;

public class DeviceStateInfo extends AbsMessage {
    private DSI dsi;

    public DSI getDsi() {
        return dsi;
    }

    public void setDsi(DSI dsi) {
        this.dsi = dsi;
    }

    /**
     * DSI, TEE, SDLIST, SDItem, TA and TEEAIK have only private fields and no accessors, so their
     * values can be filled or read only through reflection.
     */
    public static class DSI extends AbsMessage {
        private TEE tee;
        private TFWDATA tfwdata;

        public static class TEE extends AbsMessage {
            private String cacert;

            private String cert;

            private String name;

            private SDLIST sdlist;

            private List<TEEAIK> teeaiklist;

            private String ver;

            public static class SDLIST extends AbsMessage {
                /**
                 * cnt is a boxed Integer, so it stays null rather than 0 when unset. It is stored
                 * separately from the sd list.
                 */
                private Integer cnt;

                private List<SDItem> sd;

                public static class SDItem extends AbsMessage {
                    private String name;
                    private String spid;
                    private List<TA> talist;

                    public static class TA extends AbsMessage {
                        private String taid;
                        private String taname;
                        private String taver;
                    }
                }
            }

            public static class TEEAIK extends AbsMessage {
                private String spaik;
                private String spaiktype;
                private String spid;
            }
        }

        /**
         * Of the nested classes, TFWDATA is the only one with getters and setters; it holds cert,
         * sig, sigalg and tbs as plain strings.
         */
        public static class TFWDATA extends AbsMessage {
            private String cert;

            private String sig;

            private String sigalg;

            private String tbs;

            public String getCert() {
                return cert;
            }

            public String getSig() {
                return sig;
            }

            public String getSigalg() {
                return sigalg;
            }

            public String getTbs() {
                return tbs;
            }

            public void setCert(String cert) {
                this.cert = cert;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public void setSigalg(String sigalg) {
                this.sigalg = sigalg;
            }

            public void setTbs(String tbs) {
                this.tbs = tbs;
            }

        }

    }

}
