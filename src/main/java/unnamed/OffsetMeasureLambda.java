/*
 * Measures a single child with the incoming constraints, then reports the child's width and a
 * height shortened by offsetDp converted to pixels, never below zero. PlacementLambda receives the
 * same pixel offset for placement. For example, a child 100 px tall with a 30 px offset reports
 * 70, and with a 130 px offset it reports 0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class OffsetMeasureLambda implements Function3 {
    public final float offsetDp;

    public OffsetMeasureLambda(float offsetDp) {
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        LayoutMeasureScope measureScope = (LayoutMeasureScope) scopeArg;
        MeasurableItem measurable = (MeasurableItem) measurableArg;
        LayoutConstraints constraints = (LayoutConstraints) constraintsArg;
        measureScope.getClass();
        measurable.getClass();
        PlaceableItem placeable = measurable.measure(constraints.value);
        // Rounds the dp offset to whole pixels with the scope's density before subtracting.
        int offsetPx = measureScope.roundToPx(this.offsetDp);
        int height = placeable.height - offsetPx;
        return measureScope.layout(placeable.width, height < 0 ? 0 : height, EmptyAlignmentLines.INSTANCE, new PlacementLambda(placeable, offsetPx, 1));
    }
}
