/*
 * Maps a packed color from one color space to another through XYZ. The four-argument constructor
 * stores its parts directly. The three-argument one converts either space whose id matches a fixed
 * id; when fromComposite is 3 and exactly one side matches, it also derives a per-axis white-point
 * scale. transform reads XYZ from xyzSpace, applies that scale, and hands the result to
 * outputSpace together with destinationSpace.
 */
package unnamed;

public class ColorTransform {

    public final ColorSpace3 destinationSpace;
    
    public final ColorSpace3 xyzSpace;
    
    public final ColorSpace3 outputSpace;
    
    public final float[] scale;

    public long transform(long color) {
        float red = Color2.red(color);
        float green = Color2.green(color);
        float blue = Color2.blue(color);
        float alpha = Color2.alpha(color);
        ColorSpace3 sourceSpace = this.xyzSpace;
        // toXy packs two floats in one long: x in the high 32 bits and y in the low 32 bits.
        long xy = sourceSpace.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = sourceSpace.toZ(red, green, blue);
        float[] scaleValues = this.scale;
        // A null scale means no white-point adjustment, which is the case unless the
        // three-argument constructor computed one.
        if (scaleValues != null) {
            x *= scaleValues[0];
            y *= scaleValues[1];
            z *= scaleValues[2];
        }
        ColorSpace3 output = this.outputSpace;
        return output.fromXyz(x, y, z, alpha, this.destinationSpace);
    }

    public ColorTransform(ColorSpace3 destinationSpace, ColorSpace3 xyzSpace,
                          ColorSpace3 outputSpace, float[] scale) {
        this.destinationSpace = destinationSpace;
        this.xyzSpace = xyzSpace;
        this.outputSpace = outputSpace;
        this.scale = scale;
    }
    
    public ColorTransform(ColorSpace3 source, ColorSpace3 destinationSpace, int fromComposite) {
        ColorSpace3 convertedSource;
        ColorSpace3 convertedDestination;
        float[] scaleValues = null;
        boolean foo = ColorSpaceUtils.sameId(source.id, 12884901888L);
        convertedSource = foo ? ColorSpaceConverter.convert(source) : source;
        boolean bar = ColorSpaceUtils.sameId(destinationSpace.id, 12884901888L);
        convertedDestination = bar ? ColorSpaceConverter.convert(destinationSpace) : destinationSpace;
        float[] destinationWhite = WhitePoints.defaultWhite;
        if (fromComposite == 3) {
            boolean barr = ColorSpaceUtils.sameId(source.id, 12884901888L);
            boolean foor = ColorSpaceUtils.sameId(destinationSpace.id, 12884901888L);
            // only when exactly one of the two spaces matches
            if (barr != foor) {
                // The cast needs the matching space to be an RgbColorSpace; any other kind throws
                // ClassCastException.
                WhitePoint whitePoint = ((RgbColorSpace) (!barr ? destinationSpace : source)).whitePoint;
                float[] sourceWhite;
                if (barr) {
                    sourceWhite = whitePoint.values();
                } else {
                    sourceWhite = destinationWhite;
                }
                if (foor) {
                    destinationWhite = whitePoint.values();
                }
                // Each axis divides the source white by the destination white. For example, a
                // source white of (0.9, 1.0, 0.8) over (1.0, 1.0, 1.0) gives a scale of (0.9, 1.0,
                // 0.8).
                scaleValues = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
           }
        }
        this.destinationSpace = destinationSpace;
        this.xyzSpace = convertedSource;
        this.outputSpace = convertedDestination;
        this.scale = scaleValues;
    }
}
