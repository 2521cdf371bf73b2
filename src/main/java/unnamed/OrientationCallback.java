package unnamed;

/** Told the display-corrected azimuth in degrees, or null when there is none. */
public interface OrientationCallback {
    void onChanged(Float azimuth);
}
