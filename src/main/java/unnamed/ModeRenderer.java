/*
 * Renders one of two composables with the same captured arguments, selected by variant: 0 renders
 * dividerLine, and any other value renders activityIndicator. Both receive the modifier, flags,
 * thickness and defaults unchanged, together with a changed-flags value built from width.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeRenderer implements Function2 {
    public final long flags;
    public final int width;
    public final Modifier modifier;
    public final int defaults;
    public final float thickness;
    public final int variant;

    public ModeRenderer(Modifier modifier, long flags, float thickness, int width, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
        this.thickness = thickness;
        this.width = width;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object param, Object s) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) param;
                ((Integer) s).intValue();
                // OR-ing with 1 sets the lowest bit before interleaveBits, so a width of 6 is
                // passed in as 7.
                int changed = ComposeUtils.interleaveBits(this.width | 1);
                AppHelpers.dividerLine(this.modifier, this.flags, this.thickness, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param;
                ((Integer) s).intValue();
                int changed = ComposeUtils.interleaveBits(this.width | 1);
                AppHelpers.activityIndicator(this.modifier, this.flags, this.thickness, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
