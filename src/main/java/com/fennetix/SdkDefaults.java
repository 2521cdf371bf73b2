package com.fennetix;

/**
 * Default name of the app secure key (ASK) that attests the fingerprint auth keys.
 */
public class SdkDefaults {
    public static final String DEFAULT_VALUE = "UAUTH_SOTER_ASK";
}
