/*
 * An empty interface that declares no methods, so implementing it requires no code.
 */
package com.amap.api.col.core;

public interface MapStateListener {
}
