/*
 * Measures a child and, when this node is attached and the size it reads is positive, enlarges
 * both width and height to at least that size. It then lays out the result with a u91 placement
 * block.
 */
package unnamed;

public final class ku1 extends iv1 implements y10, qg1 {
    @Override
    public final bt1 d(ct1 measureScope, ys1 measurable, long constraints) {
        float minSize = ((li0) e24.j(this, pa1.a)).a;
        // Negative values become 0 and NaN stays NaN; either case leaves enforcement off.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        aa2 placeable = measurable.t(constraints);
        boolean attached = this.m;
        boolean enforce = false;
        if (attached && !Float.isNaN(minSize) && Float.compare(minSize, 0.0f) > 0) {
            enforce = true;
        }
        int minSizePx = !Float.isNaN(minSize) ? measureScope.j0(minSize) : 0;
        int width = placeable.a;
        if (enforce) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.b;
        if (enforce) {
            height = Math.max(height, minSizePx);
        }
        u91 placementBlock = new u91(width, height, placeable);
        return measureScope.X(width, height, zo0.a, placementBlock);
    }
}
