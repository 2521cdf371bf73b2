/*
 * Invoked with a z92 argument, this lambda passes that argument and the values captured at
 * construction to yo.e, then returns Unit. It reads the layout direction from density on each
 * call; apart from that, every argument comes from its final fields.
 */
package unnamed;

import kotlin.Unit;

public final class BoxMeasureLambda extends TaggedSerializable implements kx0 {
    public final aa2 state;
    public final ys1 items;
    public final ct1 density;
    public final int widthPx;
    public final int heightPx;
    public final bp modifier;

    public BoxMeasureLambda(aa2 placeable, ys1 measurable, ct1 measureScope, int i, int i2, bp modifier) {
        super(1);
        this.state = placeable;
        this.items = measurable;
        this.density = measureScope;
        this.widthPx = i;
        this.heightPx = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj) {
        z92 scope = (z92) obj;
        // The layout direction is read from density at call time. If that scope's direction
        // changes between calls, the next call passes the new value.
        yo.e(scope, this.state, this.items, this.density.getLayoutDirection(), this.widthPx, this.heightPx, this.modifier.a);
        return Unit.INSTANCE;
    }
}
