/*
 * Maps an authentication method between a small int code, the library's authenticator enum and a
 * "NAME,scene" string. getAuthTypeValue builds that string and the String constructor parses it
 * back. NFC travels as "SEAMLESS,3", and every other type travels as its enum name with scene 2.
 */
package com.fennetix.kppsdkv2.digitalkey;

import com.fennetix.AppLogger;
import com.fennetix.uauth.UAuthApi;


public class AuthType {

    public static final int PASSWORD = 0;
    public static final int FINGERPRINT = 1;
    public static final int SEAMLESS = 2;
    public static final int NFC = 3;

    public final int type;

    public AuthType(int type) {
        this.type = type;
    }

    /**
     * Parses "NAME,scene". A scene of "3" yields NFC whatever the name is, as in "SEAMLESS,3".
     * Otherwise the name must match an enum constant, so "FINGERPRINT,2" gives FINGERPRINT. Input
     * with no comma fails when it reads split[1].
     */
    public AuthType(String authType) {
        String[] split = authType.split(",");
        if (split[1].equals("3")) {
            type = NFC;
            return;
        }
        UAuthApi.AuthenticatorType authenticatorType = UAuthApi.AuthenticatorType.valueOf(split[0]);
        switch (authenticatorType) {
            case PASSWORD:
                type = PASSWORD;
                break;
            case FINGERPRINT:
                type = FINGERPRINT;
                break;
            case SEAMLESS:
                type = SEAMLESS;
                break;
            // Any other enum constant is logged, and construction then stops with a
            // NullPointerException, which is what throwing null raises.
            default:
                AppLogger.error("Unknown auth type");
                throw null;
        }
    }

    public static String getNameOfType(int type) {
        final String name;
        switch (type) {
            case AuthType.PASSWORD:
                name = "PASSWORD";
                break;
            case AuthType.FINGERPRINT:
                name = "FINGERPRINT";
                break;
            case AuthType.SEAMLESS:
                name = "SEAMLESS";
                break;
            case AuthType.NFC:
                name = "NFC";
                break;
            default:
                // Codes outside 0..3 come back as their digits, so 7 gives "7".
                name = Integer.toString(type);
        }
        return name;
    }

    public String getAuthTypeValue() {
        return getAuthenticatorType().name() + "," + getScene();
    }

    public UAuthApi.AuthenticatorType getAuthenticatorType() {
        if (type == PASSWORD) {
            return UAuthApi.AuthenticatorType.PASSWORD;
        } else if (type == FINGERPRINT) {
            return UAuthApi.AuthenticatorType.FINGERPRINT;
        } else if (type == SEAMLESS || type == NFC) {
            return UAuthApi.AuthenticatorType.SEAMLESS;
        }
        return null;
    }

    public int getScene() {
        return type == NFC ? 3 : 2;
    }

    public int getType() {
        return type;
    }

    public boolean isNfcType() {
        return type == NFC;
    }
}
