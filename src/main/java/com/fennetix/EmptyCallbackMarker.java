package com.fennetix;

/**
 * Declares no methods; implementing it adds only the type.
 */
public interface EmptyCallbackMarker {
    // empty marker
}
