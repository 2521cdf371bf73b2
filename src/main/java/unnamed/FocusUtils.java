package unnamed;

/** A Size packed from its width and height, as Compose packs two floats. */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static long size(float width, float height) {
        return GeometryUtils.packSize(width, height);
    }
}
