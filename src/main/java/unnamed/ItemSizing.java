/*
 * Sizing defaults for items: minimum scale 2, a packed 48 by 48 size, unbounded span and spacing
 * 16.
 */
package unnamed;

public interface ItemSizing {

    default float getMinScale() {
        return 2.0F;
    }

    default long getDefaultSize() {
        return GeometryUtils.packSize(48.0F, 48.0F);
    }

    default float getMaxSpan() {
        return Float.MAX_VALUE;
    }

    default float getSpacing() {
        return 16.0F;
    }

    long getStart();
    long getEnd();
    float getScrollOffset();

}
