/*
 * Turns a URL-safe base64 string into bytes. It first restores any missing padding, then maps the
 * URL-safe alphabet back to the standard one, and finally hands the result to a shared codec.
 */
package com.fennetix.tam.agent.app.codec;

import java.io.ByteArrayOutputStream;

import unnamed.Base64Codec;
import unnamed.DecodeException;

public class Base64Decoder {

    // Decodes URL-safe base64 that may lack its trailing padding.
    public static byte[] decodeBase64(String codeString) {
        int remainder = codeString.length() % 4;
        // Pads the string to a multiple of four: a tail of three characters such as "abc" becomes
        // "abc=", and a tail of two such as "ab" becomes "ab==".
        if (remainder != 0) {
            StringBuilder sb;
            String str;
            if (remainder == 2) {
                sb = new StringBuilder();
                sb.append(codeString);
                str = "==";
            } else if (remainder != 3) {
                // A remainder of 1, such as a five-character input, can never be valid base64, so
                // null is returned instead of throwing.
                return null;
            } else {
                sb = new StringBuilder();
                sb.append(codeString);
                str = "=";
            }
            sb.append(str);
            codeString = sb.toString();
        }
        String normalized = codeString.replace('-', '+').replace('_', '/');
        // Sized to the decoded length: 8 normalized characters reserve room for 6 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream((normalized.length() / 4) * 3);
        try {
            Base64Codec.DEFAULT.decode(normalized, out);
            return out.toByteArray();
        } catch (Exception e) {
            // Any codec failure is rethrown as a DecodeException that carries the original message
            // and exception.
            DecodeException decodeException = new DecodeException("unable to decode base64 string: " + e.getMessage(), 0);
            decodeException.cause = e;
            throw decodeException;
        }
    }
}
