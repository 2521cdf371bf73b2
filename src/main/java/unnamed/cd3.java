package unnamed;

/** TransformOrigin's companion: b is TransformOrigin.Center packed, c the class's stability flag. */
public final class cd3 {
    public static final long b = GeometryUtils.packSize(0.5f, 0.5f);
    public static final int c = 0;
}
