/*
 * Compose restart lambda that redraws a loading indicator with saved modifier, colors, step count
 * and width. The first constructor sets variant 0, which draws IndicatorA, and the second sets
 * variant 1, which draws IndicatorB. Both constructors take the same values in a different
 * argument order, and neither stores its last int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GaugeDrawLambda extends TaggedSerializable implements Function2 {
    public final int variant;
    public final Modifier3 modifier;
    public final long colorStart;
    public final long colorEnd;
    public final int steps;
    public final float width;

    public GaugeDrawLambda(Modifier3 modifier, long j, float f, long j2, int i, int i2) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.colorStart = j;
        this.width = f;
        this.colorEnd = j2;
        this.steps = i;
    }

    /**
     * This constructor takes both colors before the step count and width; the other takes the
     * width right after the first color.
     */
    public GaugeDrawLambda(Modifier3 modifier, long j, long j2, int i, float f, int i2) {
        super(2);
        this.variant = 1;
        this.modifier = modifier;
        this.colorStart = j;
        this.colorEnd = j2;
        this.steps = i;
        this.width = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Modifier3 modifier3 = this.modifier;
        long j = this.colorStart;
        int i = this.steps;
        long j2 = this.colorEnd;
        float f = this.width;
        Object obj3 = obj2;
        // Any variant other than 0 falls to the IndicatorB branch.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj3).intValue();
                LoadingIndicatorDefaults.IndicatorA(f, i, ComposeUtils.interleaveBits(391), j, j2, composer, modifier3);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj3).intValue();
                LoadingIndicatorDefaults.IndicatorB(f, i, ComposeUtils.interleaveBits(7), j, j2, composer2, modifier3);
                return unit;
        }
    }
}
