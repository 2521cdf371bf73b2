package unnamed;

/** A vehicle's reported position as a map point, and its range text. */
public final class GeoCoordinates {
    /** The point of two nullable coordinates; null when either is missing or the pair is no fix (see GeoPoint.isValid). */
    public static GeoPoint toGeoPoint(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            return null;
        }
        GeoPoint point = new GeoPoint(latitude, longitude);
        return point.isValid() ? point : null;
    }

    public static String formatRange(Double km) {
        return Formats.formatRange(km);
    }

    private GeoCoordinates() {
    }
}
