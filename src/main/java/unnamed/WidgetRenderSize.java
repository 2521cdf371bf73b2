/*
 * An immutable pair of pixel width and height for widget rendering, with value equality over both
 * fields.
 */
package unnamed;

public final class WidgetRenderSize {
    public final int widthPx;
    public final int heightPx;

    public WidgetRenderSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetRenderSize)) return false;
        WidgetRenderSize size = (WidgetRenderSize) other;
        if (this.widthPx != size.widthPx) return false;
        return this.heightPx == size.heightPx;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31, so swapped sizes hash apart: 100 x 50 gives 3150 and 50 x 100
        // gives 1650.
        return this.heightPx + Integer.hashCode(this.widthPx) * 31;
    }

    @Override
    public final String toString() {
        return "WidgetRenderSize(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
