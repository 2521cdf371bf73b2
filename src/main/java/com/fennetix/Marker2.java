/*
 * Declares no members; implementing it adds no methods or state.
 */
package com.fennetix;

public interface Marker2 {
}
