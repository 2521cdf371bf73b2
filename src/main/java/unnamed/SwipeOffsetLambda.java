/*
 * Placement lambda that places one Placeable shifted back by offset. Kind 0 moves it along x
 * toward negative values; any other kind moves it along y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeOffsetLambda extends TaggedSerializable implements Function1 {
    public final int kind;
    public final Placeable scope;
    public final int offset;

    public SwipeOffsetLambda(int i, int i2, Placeable placeable) {
        super(1);
        this.kind = i2;
        this.scope = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For an offset of 30, this places the child at (-30, 0); the other kind places it
                // at (0, -30).
                PlacementContext.place((PlacementContext) obj, this.scope, -this.offset, 0);
                return Unit.INSTANCE;
            default:
                PlacementContext.place((PlacementContext) obj, this.scope, 0, -this.offset);
                return Unit.INSTANCE;
        }
    }
}
