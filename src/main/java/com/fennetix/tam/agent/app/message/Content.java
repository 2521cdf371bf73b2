/*
 * Models an encrypted body made of ciphertext, iv, tag and protect strings, plus a list of
 * recipients. Each recipient carries an encrypted key and a header naming its alg. Protected is a
 * standalone holder for an enc value.
 */
package com.fennetix.tam.agent.app.message;

import java.util.List;

public class Content extends AbsMessage {

    private String ciphertext;

    private String iv;

    private String protect;

    /**
     * The setter stores the given list reference itself, so later changes to that list show up
     * here.
     */
    private List<Recipient> recipients;

    private String tag;

    public String getCiphertext() {
        return ciphertext;
    }

    public String getIv() {
        return iv;
    }

    public String getProtect() {
        return protect;
    }

    public List<Recipient> getRecipients() {
        return recipients;
    }

    public String getTag() {
        return tag;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setProtect(String protect) {
        this.protect = protect;
    }

    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class Protected {
        private String enc;

        public String getEnc() {
            return enc;
        }

        public void setEnc(String enc) {
            this.enc = enc;
        }

    }

    /**
     * Recipient and Header do not extend AbsMessage, so in Content's toString each recipient
     * prints in Object's default form.
     */
    public static class Recipient {
        private String encrypted_key;

        private Header header;

        public String getEncrypted_key() {
            return encrypted_key;
        }

        public Header getHeader() {
            return header;
        }

        public void setEncrypted_key(String encrypted_key) {
            this.encrypted_key = encrypted_key;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public static class Header {
            private String alg;

            public String getAlg() {
                return alg;
            }

            public void setAlg(String alg) {
                this.alg = alg;
            }

        }

    }

}
