/*
 * Value type pairing a width with a Brush; equality, hashing and text form all derive from those
 * two fields alone.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float f, Brush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) obj;
                // Width is compared through Dp.isEqual and brush through its own equals, so brush
                // must be non-null here and in hashCode.
                if (!Dp.isEqual(this.width, borderStroke.width) || !this.brush.equals(borderStroke.brush)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.formatDp(this.width) + ", brush=" + this.brush + ')';
    }
}
