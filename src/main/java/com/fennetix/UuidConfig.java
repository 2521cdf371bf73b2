package com.fennetix;

/**
 * Short id (four lower-case hex digits) of a vehicle service other than fff0; unset by default.
 */
public class UuidConfig {
    public static String serviceId;
}
