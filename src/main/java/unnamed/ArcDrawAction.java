/*
 * Lambda that adds progress-bar semantics to a SemanticsPropertyReceiver and returns Unit. When
 * the floating-icon flag is set, it adds nothing. Otherwise it reports the stored value as the
 * current progress, with zero steps.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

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
        SemanticsPropertyReceiver contentScope = (SemanticsPropertyReceiver) obj;
        contentScope.getClass();
        if (!this.$isFloatingIcon) {
            ProgressBarRangeInfo.Companion companion = ProgressBarRangeInfo.Companion;
            // The range is fixed at 0 to 1, so the value is read as a fraction: 0.25 reports a
            // quarter of the bar. The field named progressAngle is passed as it is.
            ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0f, 1.0f);
            float f = this.$progressAngle;
            SemanticsPropertiesKt.setProgressBarRangeInfo(contentScope, new ProgressBarRangeInfo(f, range, 0));
        }
        return Unit.INSTANCE;
    }
}
