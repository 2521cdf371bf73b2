/*
 * Wraps a strictly positive pixel count and compares, hashes and prints it by that count alone;
 * for example, new PixelSize(24) equals any other 24 and prints as 24.
 */
package unnamed;

/**
 * 以像素表示的尺寸，必须大于 0
 */
public final class PixelSize extends CommonUtils {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;

        // For zero or negative input, it logs a failure and then runs throw null, which raises a
        // NullPointerException.
        if(pixels <= 0) {
            Logger2.fail("px must be > 0.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PixelSize)) return false;

        PixelSize otherPx = (PixelSize)other;
        return this.pixels == otherPx.pixels;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
