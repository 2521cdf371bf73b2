/*
 * A float rectangle whose public edges are changed in place.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Shrinks this rectangle to its overlap with the given edges; for example (0,0,10,10)
     * intersected with (5,5,20,20) becomes (5,5,10,10).
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Zero width or height counts as empty, as does an inverted rectangle left by intersecting
     * disjoint areas.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRect(");
        sb.append(FloatFormatting.format(this.left));
        sb.append(", ");
        sb.append(FloatFormatting.format(this.top));
        sb.append(", ");
        sb.append(FloatFormatting.format(this.right));
        sb.append(", ");
        sb.append(FloatFormatting.format(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}
