/*
 * Converts an Android bitmap's color space to the program's ColorSpace3 type, and creates bitmaps
 * from an integer config code plus a ColorSpace3.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapUtilsKt {

    public static final ColorSpace3 toColorspace(Bitmap bitmap) {
        ColorSpace colorSpace = bitmap.getColorSpace();
        // A bitmap without a color space, or one that ColorSpaces cannot map, yields
        // StandardColorSpaces.DEFAULT.
        if (colorSpace != null) {
            ColorSpace3 converted = ColorSpaces.fromAndroid(colorSpace);
            if (converted != null) {
                return converted;
            }
        }
        return StandardColorSpaces.DEFAULT;
    }

    public static final Bitmap createBitmap(int width, int height, int config, boolean hasAlpha, ColorSpace3 colorSpace) {
        return Bitmap.createBitmap(null, width, height, ColorSpaceConverter.toBitmapConfig(config), hasAlpha,
                ColorSpaces.toAndroid(colorSpace));
    }
}
