/*
 * Mutable set of drawing parameters. Both scales start at 1, miterLimit starts at 8 and startX
 * starts at cd3.b, while every other field keeps its zero default.
 */
package unnamed;

public final class StrokeStyle {
    public float scaleX;
    public float scaleY;
    public float miterLimit;
    public long startX;
    public float startY;
    public float endY;
    public float elevation;

    public StrokeStyle() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.miterLimit = 8.0f;
        int i = cd3.c;
        this.startX = cd3.b;
    }
}
