package unnamed;

public abstract class CornerShapes {
    public static final Shape defaultCorners;

    static {
        // All four corners share a single RelativeCornerSize instance of 50.
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(50.0f);
        defaultCorners = new Shape(relativeCornerSize, relativeCornerSize, relativeCornerSize, relativeCornerSize);
    }

    public static final Shape allCorners(float f) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(f);
        return new Shape(absoluteCornerSize, absoluteCornerSize, absoluteCornerSize, absoluteCornerSize);
    }

    /**
     * Only the first two corner slots get the given radii. The other two are fixed at 0.
     */
    public static Shape topCorners(float radius, float radius2) {
        return new Shape(new AbsoluteCornerSize(radius), new AbsoluteCornerSize(radius2), new AbsoluteCornerSize(0.0F), new AbsoluteCornerSize(0.0F));
    }
}
