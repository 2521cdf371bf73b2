/*
 * Draws a list of LatLng points on an AMap when invoked with the ready map. It clears the map and
 * applies the shared map settings with the dark flag. Then it adds the line and the start and end
 * markers, and moves the camera to show them.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a track on the map once it is ready: the line through the points, the flag at the first point and the
 * titled end marker at the last, with the camera fitted to the track.
 */
public final class MarkersOverlayBlock implements Function2 {
    public final boolean dark;
    public final List points;
    public final BitmapDescriptor startIcon;
    public final String title;
    public final BitmapDescriptor endIcon;

    public MarkersOverlayBlock(boolean dark, List points, BitmapDescriptor startIcon, String title, BitmapDescriptor endIcon) {
        this.dark = dark;
        this.points = points;
        this.startIcon = startIcon;
        this.title = title;
        this.endIcon = endIcon;
    }

    @Override
    public final Object invoke(Object mapArg, Object mapView) {
        AMap map = (AMap) mapArg;
        // Clearing first stops a later call from stacking a new line and new markers on top of the
        // old ones.
        map.clear();
        MapViewHelper.applyMapSettings(map, true, dark);
        // An empty list leaves only the cleared, configured map, and returning here keeps get(0)
        // from throwing.
        if (points.isEmpty()) {
            return Unit.INSTANCE;
        }
        LatLng first = (LatLng) points.get(0);
        LatLng last = (LatLng) points.get(points.size() - 1);
        // With a single point, first and last are the same point, so only the titled end marker is
        // drawn, with no line and no flag.
        if (points.size() >= 2) {
            map.addPolyline(new PolylineOptions().addAll(points).width(12.0f).color(SerialDescriptors.toArgb(Palette.CAR_COLOR)));
            map.addMarker(new MarkerOptions().position(first).icon(startIcon).anchor(0.5f, 0.5f));
        }
        map.addMarker(new MarkerOptions().position(last).icon(endIcon).title(title).anchor(0.5f, 0.5f));
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Object point : points) {
            bounds.include((LatLng) point);
        }
        // Two or more points are fitted to their bounds with 80 px of padding. A single point has
        // no area to fit, so the camera centres on it at zoom 15.
        map.moveCamera(points.size() >= 2 ? CameraUpdateFactory.newLatLngBounds(bounds.build(), 80) : CameraUpdateFactory.newLatLngZoom(last, 15.0f));
        return Unit.INSTANCE;
    }
}
