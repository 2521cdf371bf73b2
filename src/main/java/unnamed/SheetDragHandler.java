/*
 * Applies a drag delta to a sheet offset kept between 0 and maxOffset. It moves a second offset by
 * the amount actually applied and returns that amount.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public final class SheetDragHandler extends tx0 implements kx0 {
    public final float maxOffset;
    public final MutableFloatState sheetOffset;
    public final MutableFloatState contentOffset;

    public SheetDragHandler(float maxOffset, MutableFloatState sheetOffset, MutableFloatState contentOffset) {
        super(1, TrackRouteContent.class, "dragSheetBy", "TripRouteMapDetailContent$lambda$29$dragSheetBy(FLandroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;F)F", 0);
        this.maxOffset = maxOffset;
        this.sheetOffset = sheetOffset;
        this.contentOffset = contentOffset;
    }

    // Clamps the sheet offset and shifts the content by the delta actually consumed
    @Override
    public final Object f(Object obj) {
        float fFloatValue = ((Number) obj).floatValue();
        MutableFloatState sheet = this.sheetOffset;
        float f = sheet.getFloatValue();
        float fR = d24.R(fFloatValue + f, 0.0f, this.maxOffset);
        sheet.setFloatValue(fR);
        // Example: with maxOffset 300, the sheet at 280 and a delta of 50, the clamped result is
        // 300. So 20 is added to the content offset and returned, and the other 30 is not
        // consumed.
        float f2 = fR - f;
        MutableFloatState content = this.contentOffset;
        content.setFloatValue(content.getFloatValue() + f2);
        return Float.valueOf(f2);
    }
}
