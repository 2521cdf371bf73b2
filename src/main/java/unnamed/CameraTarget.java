/*
 * An immutable camera target that pairs a map coordinate with a bearing, and whose equality and
 * hash both cover the two fields.
 */
package unnamed;

/** Where the cockpit map's camera looks: a coordinate and a bearing in degrees. */
public final class CameraTarget {
    public final GeoPoint coordinate;
    public final float bearing;

    public CameraTarget(GeoPoint coordinate, float bearing) {
        this.coordinate = coordinate;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode, so equal targets hash alike. A null coordinate throws here and in
        // hashCode.
        return other instanceof CameraTarget && coordinate.equals(((CameraTarget) other).coordinate)
                && Float.compare(bearing, ((CameraTarget) other).bearing) == 0;
    }

    @Override
    public int hashCode() {
        return coordinate.hashCode() * 31 + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraTarget(coordinate=" + coordinate + ", bearing=" + bearing + ")";
    }
}
