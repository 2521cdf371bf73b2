/*
 * Builds rounded-corner Shape values. One shared shape has every corner at a relative size of 50.
 * Other shapes put all four corners at one absolute radius. A further kind rounds only the first
 * two corners.
 */
package unnamed;

public abstract class CornerShapes {
    public static final Shape defaultCorners;

    static {
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(50.0f);
        defaultCorners = new Shape(relativeCornerSize, relativeCornerSize, relativeCornerSize, relativeCornerSize);
    }

    /** The pill or circle shape: every corner at half the shorter side. */
    public static final Shape circle = defaultCorners, PILL = defaultCorners;

    /** Every corner rounded by the radius, in dp. */
    public static Shape roundedCorner(float radius) {
        return allCorners(radius);
    }

    /**
     * Gives the same result as roundedCorner, and each call builds a new Shape.
     */
    public static Shape rounded(float radius) {
        return allCorners(radius);
    }

    public static final Shape allCorners(float f) {
        // One AbsoluteCornerSize instance is shared by all four corners.
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(f);
        return new Shape(absoluteCornerSize, absoluteCornerSize, absoluteCornerSize, absoluteCornerSize);
    }

    public static Shape topCorners(float radius, float radius2) {
        // The first two corners take radius and radius2, and the last two are fixed at zero.
        return new Shape(new AbsoluteCornerSize(radius), new AbsoluteCornerSize(radius2), new AbsoluteCornerSize(0.0F), new AbsoluteCornerSize(0.0F));
    }
}
