/*
 * Computes where content of a given width sits horizontally inside the available space, using the
 * bias when the content fits and centering it when it does not.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class HorizontalAlignment implements HorizontalPosition {
    public final HorizontalBias bias;

    @Override
    public final int calculateOffset(MeasureDensity density, long packedSize, int size, LayoutDirectionMode layoutDirectionMode) {
        // The available width is held in the upper 32 bits of packedSize.
        int space = (int) (packedSize >> 32);
        if (size >= space) {
            // Content at least as wide as the space is centered, which gives a non-positive
            // offset; space 100 and size 120 give -10.
            return Math.round((1.0f + (layoutDirectionMode == LayoutDirectionMode.Ltr ? 0.0f : -0.0f)) * ((space - size) / 2.0f));
        }
        // Otherwise the bias result is clamped to 0..space-size, so with space 100 and size 40 it
        // stays within 0..60.
        return RangesKt.coerceIn(this.bias.align(size, space, layoutDirectionMode), 0, space - size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HorizontalAlignment) && this.bias.equals(((HorizontalAlignment) obj).bias);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.bias.bias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(alignment=");
        sb.append(this.bias);
        sb.append(", margin=0)");
        return sb.toString();
    }

    public HorizontalAlignment(HorizontalBias horizontalBias) {
        this.bias = horizontalBias;
    }
}
