package com.fennetix;

/**
 * Declares no methods; it only gives implementers a shared type.
 */
public interface Marker3 {
}
