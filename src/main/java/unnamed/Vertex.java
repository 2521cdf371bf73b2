package unnamed;

/** A point of the cockpit map marker's arrow, in bitmap pixels. */
public final class Vertex {
    public final float x;
    public final float y;

    public Vertex(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
