package unnamed;

/** A map coordinate in degrees, compared by value. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** In range, and not the 0,0 that the location client reports when it has no fix. */
    public final boolean isValid() {
        return Math.abs(latitude) <= 90.0 && Math.abs(longitude) <= 180.0 && (latitude != 0.0 || longitude != 0.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeoPoint && Double.compare(latitude, ((GeoPoint) other).latitude) == 0
                && Double.compare(longitude, ((GeoPoint) other).longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
