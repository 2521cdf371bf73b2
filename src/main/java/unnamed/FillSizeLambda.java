/*
 * Compose content lambda that remembers a ProgressRingDrawer built from its six captured values.
 * It passes that drawer, together with the FillElement from layout.d.c, to Arrays2.E. The drawer
 * is rebuilt only when the composer reports a change in some captured value or nothing has been
 * remembered yet; otherwise the stored drawer is reused.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class FillSizeLambda implements Function3 {

    public final State leading;
    public final float fraction;
    public final long minSize;
    public final State trailing;
    public final boolean fillMax;
    public final long maxSize;

    public FillSizeLambda(float fraction, long minSize, long maxSize,
                          State leading, State trailing, boolean fillMax) {
        this.leading = leading;
        this.fraction = fraction;
        this.minSize = minSize;
        this.trailing = trailing;
        this.fillMax = fillMax;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object changed) {

        int changed1 = (Integer) changed;
        androidx.compose.foundation.layout.c c = (androidx.compose.foundation.layout.c) obj;
        Composer composer1 = (Composer) composer;
        // getClass() throws a NullPointerException if the scope argument is null.
        c.getClass();

        // The body is skipped only when changed masked with 17 equals 16 and the composer is
        // skipping. For example, changed=16 while skipping jumps to the group end, and changed=17
        // always runs the body.
        if ((changed1 & 17) != 16 || !composer1.getSkipping()) {
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            // The non-short-circuit | makes every changed() call run, so each value is compared
            // and recorded on every composition and the composer's slot sequence stays the same.
            boolean changedInstance = composer1.changed(leading) | composer1.changed(fraction) | composer1.changed(minSize) |
                    composer1.changed(trailing) | composer1.changed(fillMax) | composer1.changed(maxSize);
            Object rememberedValue = composer1.rememberedValue();
            // The Empty sentinel marks the first composition, when there is no drawer to reuse.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                ProgressRingDrawer drawingLambda = new ProgressRingDrawer(fraction, minSize, maxSize, leading, trailing, fillMax);
                composer1.updateRememberedValue(drawingLambda);
                rememberedValue = drawingLambda;
            }
            Arrays2.E(fillElement, (Function1) rememberedValue, composer1, 6);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
