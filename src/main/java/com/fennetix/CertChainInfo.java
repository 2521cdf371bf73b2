package com.fennetix;

import android.util.Base64;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * Reads a Soter key's certificate chain: publicKey is the key JSON ("pub_key" holds the leaf key
 * as PEM), keyInfo the Base64 signature its issuer put on the leaf certificate.
 */
public class CertChainInfo {
    public final String publicKey;
    public final String keyInfo;

    public CertChainInfo(Certificate[] chain) {
        publicKey = "{\"pub_key\":\"-----BEGIN PUBLIC KEY-----\\n"
                + Base64.encodeToString(chain[0].getPublicKey().getEncoded(), Base64.NO_WRAP) + "\\n-----END PUBLIC KEY-----\"}";
        keyInfo = chain[0] instanceof X509Certificate
                ? Base64.encodeToString(((X509Certificate) chain[0]).getSignature(), Base64.NO_WRAP) : "";
    }
}
