/*
 * Holds a map camera's target, zoom, tilt and bearing with defaults, plus zoom limits from 3 to
 * 20.
 */
package com.amap.api.col.core;

import com.amap.api.maps.model.LatLng;

public class CameraState {
    public LatLng target = new LatLng(39.90923, 116.397428, false);
    public float zoom = 10.0f;
    public float tilt = 0;
    public float bearing = 0;
    public float maxZoom = 20;
    public float minZoom = 3;
}
