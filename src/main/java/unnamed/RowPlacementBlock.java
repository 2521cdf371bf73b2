/*
 * Places up to three children in a row. An optional start child goes at x 0, a required center
 * child goes at centerX with top 0, and an optional end child goes right after the center child.
 * The start and end children are centered vertically within totalHeight.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock extends TaggedSerializable implements Function1 {
    public final Placeable startPlaceable;
    /**
     * Subtracted from totalHeight to center the start child vertically, so it acts as that child's
     * height.
     */
    public final int startWidth;
    public final int totalHeight;
    public final Placeable centerPlaceable;
    public final int centerX;
    public final Placeable endPlaceable;
    public final int endWidth;

    public RowPlacementBlock(Placeable startPlaceable, int startWidth, int totalHeight, Placeable centerPlaceable, int centerX, Placeable endPlaceable, int endWidth) {
        super(1);
        this.startPlaceable = startPlaceable;
        this.startWidth = startWidth;
        this.totalHeight = totalHeight;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.endPlaceable = endPlaceable;
        this.endWidth = endWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Placeable placeable = this.startPlaceable;
        int height = this.totalHeight;
        if (placeable != null) {
            // The vertical offset is half the spare height, rounded: totalHeight 48 with
            // startWidth 24 gives y 12.
            placementScope.place(placeable, 0, Math.round((((height - this.startWidth) / 2.0f) * 1.0f) + 0.0f), 0.0f);
        }
        placementScope.place(this.centerPlaceable, this.centerX, 0, 0.0f);
        Placeable endPlaceable = this.endPlaceable;
        if (endPlaceable != null) {
            // x follows the center child's measured width; centerX 40 with a width of 100 puts the
            // end child at 140.
            placementScope.place(endPlaceable, this.centerX + this.centerPlaceable.getWidth(), Math.round((((height - this.endWidth) / 2.0f) * 1.0f) + 0.0f), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
