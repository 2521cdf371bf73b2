/*
 * Pairs a fixed spring with an offset. The offset subtracts from f the gap n2-|n| when |n| <= n2
 * and that gap is under 0.3*n2, and otherwise subtracts 0.3*n2.
 */
package unnamed;

public final class FlingDecayEasing implements OverscrollEasing {
    public final SpringSpec spring = ImageBox.createSpring(0x7d, 0, new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f), 0x2);

    @Override
    public final float computeOverscroll(final float f, final float n, final float n2) {
        final float n3 = Math.abs(n + f - f);
        final float n4 = 0.3f * n2 - 0.0f * n3;
        // E.g. f=10, n=80, n2=100: gap 20 < 30, so the result is -10.
        return f - ((n3 <= n2) && n2 - n4 < n3 ? (n2 - n3) : n4);
    }

    @Override
    public final Mapper getSpring() {
        return this.spring;
    }
}
