/*
 * Path command that draws a straight line to an absolute end point, compared and hashed by its two
 * coordinates.
 */
package unnamed;

public final class PathLineTo extends PathCommand {
    public final float endX;
    public final float endY;

    public PathLineTo(float endX, float endY) {
        super(3);
        this.endX = endX;
        this.endY = endY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathLineTo)) {
            return false;
        }
        PathLineTo other = (PathLineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // equal objects always hash alike.
        return Float.compare(this.endX, other.endX) == 0 &&
                Float.compare(this.endY, other.endY) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.endY) + (Float.hashCode(this.endX) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.endX);
        sb.append(", y=");
        return CommonUtils2.appendFloatChar(sb, this.endY, ')');
    }
}
