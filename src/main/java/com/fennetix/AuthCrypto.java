package com.fennetix;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answer of the v9 pairing challenge: the first 4 bytes of HMAC-SHA256 over the seed, keyed with
 * the shared secret.
 */
public class AuthCrypto {
    public static byte[] computeResponse(String secret, byte[] seed) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(seed), 4);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
