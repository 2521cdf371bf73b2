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
 * Shows a location on the map once it is ready: the car badge at the target, the dot at the second point (the
 * phone), the line through the extra points when showPath is set, and the blue location layer when the app may
 * read the location. A lone target keeps the camera at the zoom; anything more fits the camera to all points.
 */
public final class LocationMapViewBlock implements Function2 {
    public final boolean gesturesEnabled;
    public final boolean dark;
    public final boolean locationPermitted;
    public final List points;
    public final LatLng second;
    public final boolean showPath;
    public final LatLng target;
    public final BitmapDescriptor carIcon;
    public final float zoom;
    public final BitmapDescriptor dotIcon;

    public LocationMapViewBlock(boolean gesturesEnabled, boolean dark, boolean locationPermitted, List points, LatLng second, boolean showPath,
            LatLng target, BitmapDescriptor carIcon, float zoom, BitmapDescriptor dotIcon) {
        this.gesturesEnabled = gesturesEnabled;
        this.dark = dark;
        this.locationPermitted = locationPermitted;
        this.points = points;
        this.second = second;
        this.showPath = showPath;
        this.target = target;
        this.carIcon = carIcon;
        this.zoom = zoom;
        this.dotIcon = dotIcon;
    }

    @Override
    public final Object invoke(Object mapArg, Object mapView) {
        AMap map = (AMap) mapArg;
        map.clear();
        MapViewHelper.applyMapSettings(map, gesturesEnabled, dark);
        map.setMyLocationEnabled(locationPermitted);
        if (showPath && points.size() >= 2) {
            map.addPolyline(new PolylineOptions().addAll(points).width(12.0f).color(SerialDescriptors.toArgb(Palette.CAR_COLOR)));
        }
        map.addMarker(new MarkerOptions().position(target).icon(carIcon).anchor(0.5f, 1.0f));
        if (second != null) {
            map.addMarker(new MarkerOptions().position(second).icon(dotIcon).anchor(0.5f, 0.5f));
        }
        if (second == null && points.isEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, zoom));
        } else {
            LatLngBounds.Builder bounds = LatLngBounds.builder().include(target);
            if (second != null) {
                bounds.include(second);
            }
            for (Object point : points) {
                bounds.include((LatLng) point);
            }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 96));
        }
        return Unit.INSTANCE;
    }
}
