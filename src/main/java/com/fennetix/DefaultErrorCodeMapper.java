package com.fennetix;

/**
 * Mapper of ByteUtils.convertByType for types 0 and 1. Its table is not in this build, so a
 * code passes unchanged.
 */
public class DefaultErrorCodeMapper {
    public static int mapErrorCode(int code) {
        return code;
    }
}
