package com.fennetix.uauth.model;

/**
 * Marks the classes that carry a uauth error code (0 is success).
 */
public interface UAuthErrCode {
}
