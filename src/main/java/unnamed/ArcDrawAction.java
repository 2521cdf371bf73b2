package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawAction implements Function1 {
    public final boolean $isFloatingIcon;
    public final float $progressAngle;

    public ArcDrawAction(float f, boolean z) {
        this.$isFloatingIcon = z;
        this.$progressAngle = f;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope contentScope = (ContentScope) obj;
        contentScope.getClass();
        // Floating icons publish no progress semantics. Otherwise the value is reported against
        // the range 0 to 1 with 0 steps.
        if (!this.$isFloatingIcon) {
            Object companion = ProgressBarRangeInfo.COMPANION;
            FloatRange range = new FloatRange(0.0f, 1.0f);
            float f = this.$progressAngle;
            DrawUtils.setProgressBarRangeInfo(contentScope, new ProgressBarRangeInfo(f, range, 0));
        }
        return Unit.INSTANCE;
    }
}
