/*
 * One-argument function whose behavior is picked by kind; $curPositionPx acts as a multiplier or a
 * divisor depending on the branch. Kind 0 adds a cg2 semantics entry, kind 1 scales a packed size
 * into a state, and any higher kind advances an ld3 transition from frame times.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateFunction extends Lambda implements kx0 {
    public final int kind;
    public final float $curPositionPx;
    public final Object $state$inlined;

    /**
     * This constructor fixes kind at 2, which selects the frame-time branch.
     */
    public StateUpdateFunction(final ld3 $state$inlined, final float curPositionPx) {
        super(1);
        this.kind = 2;
        this.$state$inlined = $state$inlined;
        this.$curPositionPx = curPositionPx;
    }

    @Override
    public final Object f(final Object o) {
        switch (this.kind) {
            case 0: {
                final pv2 semantics = (pv2) o;
                aw2.g(semantics, new cg2(((Number) d24.V(this.$curPositionPx, (ix) this.$state$inlined)).floatValue(), (ix) this.$state$inlined, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                final long packedValue = ((oy2) o).a;
                // With a factor of 2 and components 10 and 5, the new values are 20 and 10.
                final float width = oy2.d(packedValue) * this.$curPositionPx;
                final float height = oy2.b(packedValue) * this.$curPositionPx;
                final MutableState state = (MutableState) this.$state$inlined;
                // The state is written only when a component differs, so an unchanged result
                // causes no state write.
                if (oy2.d(((oy2) state.getValue()).a) != width || oy2.b(((oy2) state.getValue()).a) != height) {
                    state.setValue(new oy2(v8.d(width, height)));
                }
                return Unit.INSTANCE;
            }
            default: {
                final long longValue = ((Number) o).longValue();
                final ld3 transition = (ld3) this.$state$inlined;
                if (!transition.g()) {
                    final j72 startTime = transition.g;
                    // Long.MIN_VALUE marks an unset start: the first frame time becomes the start,
                    // and transition.a.a is set to true.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.i(longValue);
                        transition.a.a.setValue(Boolean.TRUE);
                    }
                    long playTime = longValue - startTime.g();
                    // A zero factor skips the division; otherwise, with start 1000, frame 1500 and
                    // factor 2, the value 250.0 is passed through ws1.B.
                    if (this.$curPositionPx != 0.0f) {
                        playTime = ws1.B((double) playTime / this.$curPositionPx);
                    }
                    if (transition.b == null) {
                        transition.f.i(playTime);
                    }
                    transition.h(playTime, this.$curPositionPx == 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public StateUpdateFunction(final float curPositionPx, final Object o, final int kind) {
        super(1);
        this.kind = kind;
        this.$curPositionPx = curPositionPx;
        this.$state$inlined = o;
    }
}
