/*
 * Immutable pair of a bitmap and a map of extras, compared by value so two instances with equal
 * contents count as the same.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapCacheValue) {
                BitmapCacheValue bitmapCacheValue = (BitmapCacheValue) obj;
                // Bitmap equality uses Bitmap.equals, while extras go through areEqual, which
                // accepts null on either side.
                return this.bitmap.equals(bitmapCacheValue.bitmap) && Intrinsics.areEqual(this.extras, bitmapCacheValue.extras);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as 31 times the bitmap hash plus the extras hash, so equal values
        // share a hash as equals requires.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(bitmap=");
        sb.append(this.bitmap);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }

    public BitmapCacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
