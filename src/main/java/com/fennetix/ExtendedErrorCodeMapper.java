package com.fennetix;

/**
 * Mapper of ByteUtils.convertByType for types 12. Its table is not in this build, so a
 * code passes unchanged.
 */
public class ExtendedErrorCodeMapper {
    public static int mapErrorCode(int code) {
        return code;
    }
}
