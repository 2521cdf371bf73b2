package unnamed;

public final class SheetDragHandler extends tx0 implements kx0 {
    public final float maxOffset;
    public final h72 sheetOffset;
    public final h72 contentOffset;

    public SheetDragHandler(float maxOffset, h72 sheetOffset, h72 contentOffset) {
        super(1, TripRouteMapDetailKt.class, "dragSheetBy", "TripRouteMapDetailContent$lambda$29$dragSheetBy(FLandroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;F)F", 0);
        this.maxOffset = maxOffset;
        this.sheetOffset = sheetOffset;
        this.contentOffset = contentOffset;
    }

    // Clamps the sheet offset and shifts the content by the delta actually consumed
    @Override
    public final Object f(Object obj) {
        // The return value is the change actually applied to sheetOffset, not the requested delta.
        // contentOffset always moves by that same amount.
        float fFloatValue = ((Number) obj).floatValue();
        h72 sheet = this.sheetOffset;
        float f = sheet.g();
        float fR = d24.R(fFloatValue + f, 0.0f, this.maxOffset);
        sheet.i(fR);
        float f2 = fR - f;
        h72 content = this.contentOffset;
        content.i(content.g() + f2);
        return Float.valueOf(f2);
    }
}
