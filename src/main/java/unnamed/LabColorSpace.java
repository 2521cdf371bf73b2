/*
 * Defines a color space whose behaviour depends on variant. Variant 0 treats the channels as CIE
 * Lab (L in 0..100, a and b in -128..128) and converts to and from XYZ scaled by the D65 white
 * point. Any other variant clamps each channel to -2..2 and passes it through. packChannels
 * returns X and Y as two float bit patterns in one long, and normalizeChannel returns Z. toRgbLong
 * goes from XYZ back to clamped Lab before calling SerialDescriptors.pack.
 */
package unnamed;

/**
 * 定义颜色转换支持的颜色空间
 */
public final class LabColorSpace extends ColorSpace3 {
    public final int variant; // 0 = Lab，其他 = 直接使用通道值（范围 [-2, 2]）

    public LabColorSpace(int id, int variant, String name, long reference) {
        super(id, reference, name);

        this.variant = variant;
    }

    @Override
    public float getMaxChannel(int component) {
        // Variant 0 gives L the range 0..100 and both chroma channels -128..128; getMinChannel
        // mirrors this.
        return switch (variant) {
            case 0 -> component == 0 ? 100.0f : 128.0f; // 根据组件索引返回对应通道的最大值
            default -> 2.0f; // 其他变体的默认最大值
        };
    }

    @Override
    public float getMinChannel(int component) {
        return switch (variant) {
            case 0 -> component == 0 ? 0.0f : -128.0f; // 根据组件索引返回对应通道的最小值
            default -> -2.0f; // 其他变体的默认最小值
        };
    }

    @Override
    public long packChannels(float a, float b, float c) {
        long upperBits;
        long lowerBits;

        switch (variant) {
            case 0: {
                float aClamped = getA(a);
                float bClamped = getB(b);

                float fy = (aClamped + 16.0f) / 116.0f;
                float fx = fy + 0.002f * bClamped;

                // Above the threshold the value is cubed; below it, the linear segment of the Lab
                // definition is used.
                float xr = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float yr = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;

                float whiteX = WhitePoints.D65[0];
                float whiteY = WhitePoints.D65[1];

                xr *= whiteX;
                yr *= whiteY;

                // The third argument is not used here; Z comes from normalizeChannel.
                upperBits = (long) Float.floatToRawIntBits(xr);
                lowerBits = Float.floatToRawIntBits(yr);
                break;
            }
            default: {
                if (a < -2.0f) a = -2.0f;
                if (a > 2.0f) a = 2.0f;

                if (b < -2.0f) b = -2.0f;
                if (b > 2.0f) b = 2.0f;

                upperBits = Float.floatToRawIntBits(a);
                lowerBits = Float.floatToRawIntBits(b);
                break;
            }
        }
        // lowerBits holds a sign-extended int, so the mask stops a negative float's bit pattern
        // from overwriting the upper half that holds the first value.
        return upperBits << 32 | (lowerBits & 0xFFFFFFFFL);
    }

    private static float getA(float a) {
        float aClamped = a;
        if (aClamped < 0.0f) aClamped = 0.0f;
        if (aClamped > 100.0f) aClamped = 100.0f;
        return aClamped;
    }

    private static float getB(float b) {
        float bClamped = b;
        if (bClamped < -128.0f) bClamped = -128.0f;
        if (bClamped > 128.0f) bClamped = 128.0f;
        return bClamped;
    }

    @Override
    public float normalizeChannel(float a, float b, float c) {
        return switch (variant) {
            case 0 -> {
                float aClamped = getA(a);
                float bVal = getB(c);

                float fy = (aClamped + 16.0f) / 116.0f - 0.005f * bVal;
                float baseValue = fy > 0.20689656f ? fy * fy * fy : 0.12841855f * (fy - 0.13793103f);

                yield baseValue * WhitePoints.D65[2];
            }
            default -> {
                if (c < -2.0f) c = -2.0f;
                if (c > 2.0f) c = 2.0f;
                yield c;
            }
        };
    }

    @Override
    public long toRgbLong(float a, float b, float c, float alpha, ColorSpace3 targetColorSpace) {
        return switch (variant) {
            case 0 -> {
                float xr = a / WhitePoints.D65[0];
                float yr = b / WhitePoints.D65[1];
                float zr = c / WhitePoints.D65[2];

                // Forward Lab f: a cube root above the small-value threshold and a linear segment
                // below it, so zero or slightly negative inputs stay finite.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
                float fy = yr > 0.008856452f ? (float) Math.cbrt(yr) : yr * 7.787037f + 0.13793103f;
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;

                float l = 116.0f * fy - 16.0f;
                float m = (fx - fy) * 500.0f;
                float n = (fy - fz) * 200.0f;

                // Clamps the results to the ranges that getMinChannel and getMaxChannel report.
                if (l < 0.0f) l = 0.0f;
                if (l > 100.0f) l = 100.0f;
                if (m < -128.0f) m = -128.0f;
                if (m > 128.0f) m = 128.0f;
                if (n < -128.0f) n = -128.0f;
                if (n > 128.0f) n = 128.0f;

                yield SerialDescriptors.pack(l, m, n, alpha, targetColorSpace);
            }
            default -> {
                if (a < -2.0f) a = -2.0f;
                if (a > 2.0f) a = 2.0f;

                if (b < -2.0f) b = -2.0f;
                if (b > 2.0f) b = 2.0f;

                if (c < -2.0f) c = -2.0f;
                if (c > 2.0f) c = 2.0f;

                yield SerialDescriptors.pack(a, b, c, alpha, targetColorSpace);
            }
        };
    }
}
