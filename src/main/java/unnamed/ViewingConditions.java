/*
 * Holds precomputed color-appearance viewing parameters and builds the single DEFAULT set in the
 * static initializer. The inputs are CloseableUtils' white point, adaptation matrix and
 * luminanceY. The steps match the CAM16 viewing-conditions formulas. They convert the white to
 * cone responses, then derive the degree of adaptation, the per-channel discount factors, the
 * luminance adaptation factor, the background terms and the achromatic white response.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float surroundC;
    public final float nc;
    public final float[] rgbDFactors;
    public final float n;
    public final float fourthRootN;
    public final float z;

    static {
        float[] whitePoint = CloseableUtils.whitePoint;
        // The adapting luminance is luminanceY times 200/π, divided by 100.
        float luminance = (float) ((CloseableUtils.luminanceY() * 63.66197723675813d) / 100.0d);
        float[][] matrix = CloseableUtils.adaptationMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Multiplying the white point by the adaptation matrix gives the white's responses rW, gW
        // and bW.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // The degree of adaptation with surround factor 1.0; 0.2777778 is 1/3.6. The result is
        // clamped to 0..1 just below.
        float degree = (1.0f - (float) Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends full adaptation (100 over the white response) with none (1) by the
        // degree; degree 1 and rW 50 give 2.
        float[] rgbD = {
                100.0f / rW * degree + 1.0f - degree,
                100.0f / gW * degree + 1.0f - degree,
                100.0f / bW * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // The luminance adaptation factor is built from k = 1/(5L + 1).
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(luminance * 5.0d) + k4 * luminance;
        float ratio = CloseableUtils.luminanceY() / whitePoint[1];
        double ratioValue = ratio;
        // z and nbb depend only on the ratio of luminanceY to the white's Y; a ratio of 0.25 gives
        // z 1.98.
        float zValue = (float) Math.sqrt(ratioValue) + 1.48f;
        float nbbValue = 0.725f / (float) Math.pow(ratioValue, 0.2d);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float rA = rgbAFactors[0];
        float gA = rgbAFactors[1];
        float bA = rgbAFactors[2];
        // Compresses each adapted response x to 400x/(x + 27.13); x = 27.13 gives 200.
        float[] rgbA = {rA * 400.0f / (rA + 27.13f), gA * 400.0f / (gA + 27.13f), 400.0f * bA / (bA + 27.13f)};
        float redGreen = rgbA[0] * 2.0f + rgbA[1];
        // The achromatic white response weights red twice, green once and blue by 0.05, then
        // scales by nbb.
        float achromatic = (rgbA[2] * 0.05f + redGreen) * nbbValue;
        // The arguments are the ratio, achromatic response, nbb for both nbb and ncb, surround
        // 0.69, nc 1.0, discount factors, fl, fl's fourth root and z; so adaptingLuminance holds
        // the ratio and n holds fl.
        DEFAULT = new ViewingConditions(ratio, achromatic, nbbValue, nbbValue, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), zValue);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundC, float nc, float[] rgbDFactors, float n, float fourthRootN, float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundC = surroundC;
        this.nc = nc;
        this.rgbDFactors = rgbDFactors;
        this.n = n;
        this.fourthRootN = fourthRootN;
        this.z = z;
    }
}
