/*
 * Marker interface that declares no methods.
 */
package com.fennetix;

public interface EmptyMarker { }
