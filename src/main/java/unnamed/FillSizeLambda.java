package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class FillSizeLambda implements ComposableLambda3 {

    public final ProgressState leading;
    public final float fraction;
    public final long minSize;
    public final ProgressState trailing;
    public final boolean fillMax;
    public final long maxSize;

    public FillSizeLambda(float fraction, long minSize, long maxSize,
                          ProgressState leading, ProgressState trailing, boolean fillMax) {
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
        r10 composer1 = (r10) composer;
        c.getClass();

        // Work is skipped only when the masked changed bits equal 16 and the composer allows
        // skipping. In that case T() skips the group.
        if ((changed1 & 17) != 16 || !composer1.E()) {
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            // The non-short-circuit | makes every input get checked with the composer. With || the
            // later checks would be skipped after the first change.
            boolean changedInstance = composer1.g(leading) | composer1.d(fraction) | composer1.f(minSize) |
                    composer1.g(trailing) | composer1.h(fillMax) | composer1.f(maxSize);
            Object rememberedValue = composer1.O();
            // A new drawer is built only when an input changed or nothing is remembered yet.
            // Otherwise the same instance is reused.
            if (changedInstance || rememberedValue == ComposerEmpty.a) {
                ProgressRingDrawer drawingLambda = new ProgressRingDrawer(fraction, minSize, maxSize, leading, trailing, fillMax);
                composer1.i0(drawingLambda);
                rememberedValue = drawingLambda;
            }
            Arrays2.E(fillElement, (kx0) rememberedValue, composer1, 6);
        } else {
            composer1.T();
        }
        return ak3.a;
    }
}
