/*
 * Declares operations on colors packed into long values: converting between spaces, to XYZ and
 * sRGB, clamping, transforming by a float matrix, and getting connectors or an inverse.
 */
package unnamed;

public interface ColorSpace2 {
    long convert(ColorSpace2 source, long value);

    long toXyz(long value);

    ColorConnector get(ColorSpace2 other, boolean clip);

    long toSrgb(long value);

    long fromLinear(long value);

    boolean isSrgb();

    void transform(float[] matrix);

    void convertFloats(ColorSpace2 source, float[] values);

    long getPackedValue();

    long clamp(long value);

    ColorSpace2 getInverse();
}
